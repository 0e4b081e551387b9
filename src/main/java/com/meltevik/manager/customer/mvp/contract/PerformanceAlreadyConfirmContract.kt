package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.model.entity.PerformanceAlreadyConfirmInfo
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

interface PerformanceAlreadyConfirmContract {

    interface Model : a_2 {
        /**
         * Pages by Int and takes no filter besides userId.
         */
        fun getAlreadyConfirmOrders(userId: String, page: Int): Observable<ReBaseJson<PerformanceAlreadyConfirmInfo>>
    }

    interface View : c_2 {
        /**
         * Receives the whole response object in one call.
         */
        fun getAlreadyConfirmOrders(info: PerformanceAlreadyConfirmInfo)

        fun noNetViewShow()
    }
}
