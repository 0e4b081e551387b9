package com.meltevik.module_user.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface AccountSecurityContract {
    interface View : IView {
        fun onSmsSent()
        fun onSuccess()
    }
    interface Model : IModel {
        fun sendSms(cellphone: String): Observable<BaseJson<Any>>
        /**
         * Takes the code and new password along with the cellphone, while sendSms takes only the
         * cellphone.
         */
        fun resetPassword(code: String, password: String, cellphone: String): Observable<BaseJson<Any>>
    }
}
