/*
 * Runs a paged order search and checks a customer id with isNewOrder. The View gets the
 * AncientSearchData list with its total, or the isNewOrder flag with the customer and order ids.
 */
package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.CheckOrderData
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.model.entity.AncientSearchData
import com.meltevik.manager.customer.mvp.model.entity.OrderSearchData
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface OrderSearchContract {

    interface Model : IModel {
        /**
         * Four positional Strings. old_keyword and page are easy to swap by accident.
         */
        fun orderSearch(name_telephone_house_no: String, old_keyword: String, page: String, old_token: String): Observable<ReBaseJson<OrderSearchData>>

        fun isNewOrder(customerId: String): Observable<ReBaseJson<CheckOrderData>>
    }

    interface View : IView {
        fun searchResult(list: ArrayList<AncientSearchData>, total: Int)

        /**
         * The fourth argument is oldStatus here, while OrderListContract passes type and
         * CustomerListContract passes a Customer.
         */
        fun isNewOrder(isNewOrder: Boolean, customerId: String, orderId: String, oldStatus: String)
    }
}
