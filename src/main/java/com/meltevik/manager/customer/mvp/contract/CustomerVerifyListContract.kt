package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.CheckOrderData
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.model.entity.CustomerVerify
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface CustomerVerifyListContract {

    interface Model : IModel {
        /**
         * Five positional Strings. start_date and end_date are both plain Strings, so order matters.
         */
        fun auditingCustomer(project_id: String, page: String, mid: String, start_date: String, end_date: String): Observable<BaseJson<ArrayList<CustomerVerify>>>

        fun isNewOrder(customerId: String): Observable<ReBaseJson<CheckOrderData>>

        /**
         * No actual_date here, unlike applyChange in CustomerDetailContract.
         */
        fun applyChange(customer_id: String, from: String): Observable<BaseJson<Any>>

        fun invalidCustomer(customer_id: String, invalid_reason: String): Observable<BaseJson<Any>>
    }

    interface View : IView {
        fun getList(result: ArrayList<CustomerVerify>)

        /**
         * Argument order is flag, customerId, then orderId, with no fourth argument.
         */
        fun isNewOrder(isNewOrder: Boolean, customerId: String, orderId: String)

        fun invalid()
    }
}
