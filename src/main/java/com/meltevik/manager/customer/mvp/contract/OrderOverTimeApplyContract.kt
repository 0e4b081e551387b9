package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

interface OrderOverTimeApplyContract {

    interface Model : a_2 {
        fun submitOverTimeApply(orderId: String, delayCause: String): Observable<ReBaseJson<Any>>

        /**
         * The payload is typed Any, so the screen receives it untyped in getOverTimePreDataResult.
         */
        fun getOverTimePreData(orderId: String): Observable<ReBaseJson<Any>>
    }

    interface View : c_2 {
        fun getOverTimePreDataResult(data: Any)
    }
}
