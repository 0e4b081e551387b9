/*
 * Declares the name-change screen: the view has no callbacks, and the model sends token, avatar,
 * username and cellphone and emits BaseJson-wrapped UserInfo.
 */
package com.meltevik.module_user.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.UserInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface ChangeNameContract {
    interface View : IView {
    }
    interface Model : IModel {
        fun changeUserInfo(token: String, avatar: String, username: String, cellphone: String): Observable<BaseJson<UserInfo>>
    }
}
