/*
 * Connects a customer list screen's requests to its View. The Model fetches a CustomerList page
 * with date and filter_id filters and checks a customer id through isNewOrder. The View receives
 * the list with its count and filters, the isNewOrder outcome, or a no-network signal.
 */
package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.CheckOrderData
import com.meltevik.commonsdk.bean.Customer
import com.meltevik.commonsdk.bean.FeatureFilter
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.model.entity.CustomerList
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface CustomerListContract {

    interface Model : IModel {
        /**
         * Six positional Strings with page second, unlike DealInfoModifyContract where page comes
         * last, so a swapped pair still compiles.
         */
        fun customerList(status: String, page: String, projectId: String, startDate: String, endDate: String, filter_id: String): Observable<BaseJson<CustomerList>>

        /**
         * Returns ReBaseJson while customerList returns BaseJson, so the two responses are
         * unwrapped through different wrapper types.
         */
        fun isNewOrder(customerId: String): Observable<ReBaseJson<CheckOrderData>>

    }

    interface View : IView {
        /**
         * customerNum arrives together with the customers and filters in one call.
         */
        fun getCustomerList(customerNum: String, customers: ArrayList<Customer>, filters: ArrayList<FeatureFilter>)

        /**
         * Unlike CustomerDetailContract, this callback also carries customerId and the Customer.
         */
        fun isNewOrder(isNewOrder: Boolean, customerId: String, orderId: String, customer: Customer)

        fun noNetViewShow()

    }
}
