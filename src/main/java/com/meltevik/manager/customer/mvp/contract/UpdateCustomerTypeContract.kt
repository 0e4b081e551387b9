/*
 * Declares a Model that reads customer type and pay status by order id and posts an updated type
 * with an ArrayList of OcpItem, all wrapped in ReBaseJson. The View gets the two read results.
 */
package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.model.entity.CustomerType
import com.meltevik.manager.customer.mvp.model.entity.OcpItem
import com.meltevik.manager.customer.mvp.model.entity.PayStatus
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

/**
 *  功能 : 修改客户对应信息接口
 */
interface UpdateCustomerTypeContract {

    interface Model : IModel {

        fun getCustomerType(orderId: String): Observable<ReBaseJson<CustomerType>>

        /**
         * Needs a customerType String along with orderId, as in RgOrQyContract.
         */
        fun getPayStatus(orderId: String, customerType: String): Observable<ReBaseJson<PayStatus>>

        /**
         * payment must be an ArrayList of OcpItem; the View has no callback for the update
         * result.
         */
        fun updateCustomerType(order_id: String, customer_type: String, payment: ArrayList<OcpItem>): Observable<ReBaseJson<Any>>
    }

    interface View : IView {

        fun getCustomerTypeResult(bean: CustomerType)

        fun getPayStatusResult(bean: PayStatus)
    }
}
