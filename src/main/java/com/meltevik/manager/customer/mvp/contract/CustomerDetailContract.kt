package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.CheckOrderData
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.model.entity.CustomerDetail
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

/**
 * 客户详情
 */
interface CustomerDetailContract {

    interface Model : IModel {
        /**
         * Needs cur_item and mid as well as customer_id, in this order.
         */
        fun customerDetail(customer_id: String, cur_item: String, mid: String): Observable<BaseJson<CustomerDetail>>

        /**
         * Takes only customerId, with nothing else, unlike the other requests here.
         */
        fun isNewOrder(customerId: String): Observable<ReBaseJson<CheckOrderData>>

        /**
         * Carries an actual_date, unlike applyChange in CustomerVerifyListContract.
         */
        fun applyChange(customer_id: String, actual_date: String, from: String): Observable<BaseJson<Any>>

        fun invalidCustomer(customer_id: String, invalid_reason: String): Observable<BaseJson<Any>>

        fun customerRemarks(customer_id: String, type: String, content: String): Observable<BaseJson<Any>>
    }

    interface View : IView {
        fun getCustomerDetail(info: CustomerDetail)

        fun noNetViewShow()

        /**
         * Reports only the flag and the order id.
         */
        fun isNewOrder(isNewOrder: Boolean, orderId: String)
    }
}
