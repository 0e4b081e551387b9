/*
 * Splits the workbench into view callbacks and model requests; every model call returns an RxJava
 * Observable, wrapped in BaseJson or ReBaseJson depending on the call.
 */
package com.meltevik.manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.DistributorCityGray
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.bean.UserCityInfo
import com.meltevik.commonsdk.bean.UserInfo
import com.meltevik.manager.mvp.model.entity.WorkbenchCountInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

/**
 * The workbench tab: tile counts, role switch, DataMap address and the city open state.
 */
interface WorkbenchContract {

    interface WorkbenchView : IView {
        /**
         * The count info may be null, so implementations must handle a missing result.
         */
        fun showWorkbenchCount(info: WorkbenchCountInfo?)

        fun showDataMapUrl(info: String)

        fun showDistributorCityGray()

        fun showUserCityError()

        fun setLoadingVisible(loading: Boolean)
    }

    interface WorkbenchModelApi : IModel {
        fun getWorkbenchCount(token: String): Observable<BaseJson<WorkbenchCountInfo>>

        fun getUserInfoByRole(role: String): Observable<BaseJson<UserInfo>>

        fun getDataMapUrl(): Observable<BaseJson<Any>>

        /**
         * This and getDistributorCityGray use the ReBaseJson wrapper, the other calls BaseJson.
         */
        fun getUserCity(): Observable<ReBaseJson<UserCityInfo>>

        fun getDistributorCityGray(): Observable<ReBaseJson<DistributorCityGray>>
    }
}
