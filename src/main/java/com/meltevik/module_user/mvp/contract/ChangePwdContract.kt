package com.meltevik.module_user.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.UserInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface ChangePwdContract {
    interface View : IView {
        fun onCodeSent()
        fun onResetSuccess()
    }
    interface Model : IModel {
        /**
         * Pairs with onCodeSent. resetPassword then takes the token and code along with the new
         * password.
         */
        fun requestCode(token: String): Observable<BaseJson<Any>>
        fun resetPassword(token: String, code: String, password: String): Observable<BaseJson<UserInfo>>
    }
}
