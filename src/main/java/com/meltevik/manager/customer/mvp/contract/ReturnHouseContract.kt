/*
 * Declares three Model calls and a View that takes the refund type list and a recover callback.
 */
package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.model.entity.OrderRefundTypeBean
import com.meltevik.manager.customer.mvp.model.entity.OrderRefundTypeInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface ReturnHouseContract {

    interface Model : IModel {

        fun orderRefundType(): Observable<ReBaseJson<OrderRefundTypeInfo>>

        /**
         * refund_type and refund_type_str are both sent as Strings, and refund_imgs is a List of
         * String.
         */
        fun orderRefundApply(order_id: String,
                             refund_reason: String,
                             refund_type: String,
                             refund_type_str: String,
                             refund_imgs: List<String>): Observable<ReBaseJson<Any>>

        /**
         * Keyed by customer_id instead of order_id, it sends one invalid_img String instead of a
         * list, and its reply is BaseJson, unlike the ReBaseJson of the other two calls.
         */
        fun applyRefund(customer_id: String, invalid_reason: String, invalid_img: String): Observable<BaseJson<Any>>
    }

    interface View : IView {

        fun getOrderRefundType(list: ArrayList<OrderRefundTypeBean>)

        fun recover()
    }
}
