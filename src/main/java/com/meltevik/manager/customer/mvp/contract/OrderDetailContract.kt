/*
 * Defines the requests behind an order detail screen and the callbacks that return their results.
 * The Model fetches the detail, the commission figures and the customer type, each keyed by
 * orderId, and posts an OrderRemark, with every response wrapped in ReBaseJson. The View gets the
 * detail and the customer type as objects, while the commission figures arrive as amount and
 * visibility pairs.
 */
package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.model.entity.CommissionBean
import com.meltevik.manager.customer.mvp.model.entity.CustomerType
import com.meltevik.manager.customer.mvp.model.entity.OrderDetailData
import com.meltevik.manager.customer.mvp.model.entity.OrderRemark
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface OrderDetailContract {

    interface Model : IModel {
        fun orderDetail(orderId: String): Observable<ReBaseJson<OrderDetailData>>

        /**
         * Takes a whole OrderRemark object rather than positional Strings, and its response body
         * is typed Any.
         */
        fun orderRemark(orderRemark: OrderRemark): Observable<ReBaseJson<Any>>

        fun orderCommission(orderId: String): Observable<ReBaseJson<CommissionBean>>

        fun getCustomerType(orderId: String): Observable<ReBaseJson<CustomerType>>
    }

    interface View : IView {
        fun orderDetail(data: OrderDetailData)

        fun noNetViewShow()

        fun getCustomerTypeResult(data: CustomerType)

        /**
         * Six amounts, each followed by its visibility flag. All amounts are Strings and all flags are
         * Booleans, so pairs shifted by position still compile.
         */
        fun getOrderCommission(commissionPaid: String, commissionPaidVisible: Boolean, receivedPaid: String, receivedPaidVisible: Boolean, normalCommission: String, normalCommissionVisible: Boolean,advanceCommission: String, advanceCommissionVisible: Boolean,restCommission: String, restCommissionVisible: Boolean,totalReceived: String, totalReceivedVisible: Boolean)
    }
}
