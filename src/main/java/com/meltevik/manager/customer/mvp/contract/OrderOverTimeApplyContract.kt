/*
 * Fetches data ahead of an apply, keyed by orderId, and submits a request body for osor_order_id.
 * Both responses are typed Any, and so is the View callback's data.
 */
package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface OrderOverTimeApplyContract {

    interface Model : IModel {
        fun submitOverTimeApply(osor_order_id: String, requestBody: String): Observable<ReBaseJson<Any>>

        fun getOverTimePreData(orderId: String): Observable<ReBaseJson<Any>>
    }

    interface View : IView {
        fun getOverTimePreDataResult(data: Any)
    }
}
