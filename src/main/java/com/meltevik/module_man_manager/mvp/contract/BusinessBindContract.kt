package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.model.entity.BindBody
import com.meltevik.module_man_manager.mvp.model.entity.BusinessSuccess
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

/**
 * Binding is sent as one BindBody object.
 */
interface BusinessBindContract {

    interface View : c_2 {
        fun bindSuccess(business: BusinessSuccess)
    }

    interface Model : a_2 {
        /**
         * The result payload is a BusinessSuccess, passed to bindSuccess.
         */
        fun binding(bindBody: BindBody): Observable<ReBaseJson<BusinessSuccess>>
    }
}
