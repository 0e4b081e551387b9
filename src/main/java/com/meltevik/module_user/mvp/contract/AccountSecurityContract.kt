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
         * Takes the token along with a cellphone and code, while sendSms takes only the cellphone.
         */
        fun bindPhone(token: String, cellphone: String, code: String): Observable<BaseJson<Any>>
    }
}
