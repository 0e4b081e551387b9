package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.model.entity.PerformanceConfirmDetailInfo
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

interface PerformanceConfirmDetailContract {

    interface Model : a_2 {
        /**
         * Keyed by orderId only. The View has no noNetViewShow callback, unlike the list
         * contracts.
         */
        fun getConfirmOrderDetail(orderId: String): Observable<ReBaseJson<PerformanceConfirmDetailInfo>>
    }

    interface View : c_2 {
        fun getConfirmOrderDetail(info: PerformanceConfirmDetailInfo)

    }
}
