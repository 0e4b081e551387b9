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
         * Ten positional Strings. The two report-time bounds come after page, not with the other
         * filters.
         */
        fun customerNewList(userIdLeader: String, title: String, levelOrder: String, cardTime: String, visitTime: String, orderLevelTime: String, page: String,reportTimeStart: String,reportTimeEnd: String,protectTime: String): Observable<ReBaseJson<CustomerNewList>>

        fun isNewOrder(customerId: String): Observable<ReBaseJson<CheckOrderData>>
    }

    interface View : IView {
        /**
         * levelOrder is an Int here, though the Model takes it as a String.
         */
        fun getCustomerNewList(totalPageCount: Int, title: String, levelOrder: Int, customers: ArrayList<Customer>, filters: ArrayList<FeatureFilter>, level: List<String>?)

        /**
         * The fourth argument is title, not the Customer passed in CustomerListContract.
         */
        fun isNewOrder(isOrder: Boolean, customerId: String, orderId: String, title: String)

        fun noNetViewShow()
    }
}
