/*
 * Splits reading and editing of the user profile: getUserInfo takes no arguments, while
 * modifyUserInfo needs token, avatar and username; both emit BaseJson-wrapped UserInfo.
 */
package com.meltevik.module_user.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.UserInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface ManInfoContract {
    interface View : IView {
    }
    interface Model : IModel {
        fun getUserInfo(): Observable<BaseJson<UserInfo>>
        fun modifyUserInfo(token: String, avatar: String, username: String): Observable<BaseJson<UserInfo>>
    }
}
