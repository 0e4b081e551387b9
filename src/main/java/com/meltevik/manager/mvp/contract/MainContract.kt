/*
 * Pairs the main screen's view callbacks with its model requests: each MainModelApi call returns
 * an RxJava Observable of a BaseJson wrapper, and MainModel implements it.
 */
package com.meltevik.manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.NewToken
import com.meltevik.commonsdk.bean.UnReadCount
import com.meltevik.commonsdk.bean.UserInfo
import com.meltevik.commonsdk.bean.VersionUpdate
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

/**
 * The main shell: version check, user refresh, unread count and token refresh.
 */
interface MainContract {

    interface MainView : IView {
        fun onVersionUpdateLoaded(info: VersionUpdate)

        fun onUnreadCountLoaded(unReadCount: UnReadCount)
    }

    /**
     * MainViewBridge hands MainModel to injection under this type.
     */
    interface MainModelApi : IModel {
        fun getVersionUpdate(): Observable<BaseJson<VersionUpdate>>

        fun getUserInfo(): Observable<BaseJson<UserInfo>>

        fun getUnreadCount(): Observable<BaseJson<UnReadCount>>

        fun refreshToken(): Observable<BaseJson<NewToken>>
    }
}
