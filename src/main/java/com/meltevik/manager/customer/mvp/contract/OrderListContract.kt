package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.CheckOrderData
import com.meltevik.commonsdk.bean.Customer
import com.meltevik.commonsdk.bean.FeatureFilter
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.model.entity.CustomerNewList
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface OrderListContract {

    interface Model : IModel {
        /**
         * Ten positional Strings. The old-system token and filters come after page, not with
         * order_status.
         */
        fun customerNewList(order_status: String, page: String, old_token: String, old_order_status: String, verified_status: String, old_filter_id: String, start_at: String,ended_at: String,buildings_id: String,old_buildings_id: String): Observable<ReBaseJson<CustomerNewList>>

        fun isNewOrder(customerId: String): Observable<ReBaseJson<CheckOrderData>>
    }

    interface View : IView {
        /**
         * totalShowCount is the summed total as text; totalCount is the larger of the two totals.
         */
        fun getCustomerNewList(perPage: Int, totalShowCount: String, totalCount: Int, customers: ArrayList<Customer>, filters: ArrayList<FeatureFilter>, labels: List<String>?)

        /**
         * The fourth argument is type, not the Customer passed in CustomerListContract.
         */
        fun isNewOrder(isOrder: Boolean, customerId: String, orderId: String, type: String)

        fun noNetViewShow()
    }
}
