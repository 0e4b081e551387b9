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
         * Needs projectId as well as customerId, in this order after userId.
         */
        fun customerDetail(userId: String, customerId: String, projectId: String): Observable<BaseJson<CustomerDetail>>

        /**
         * Takes only customerId, with no user id, unlike the other requests here.
         */
        fun isNewOrder(customerId: String): Observable<ReBaseJson<CheckOrderData>>

        /**
         * Carries a remark, unlike applyChange in CustomerVerifyListContract.
         */
        fun applyChange(userId: String, customerId: String, remark: String): Observable<BaseJson<Any>>

        fun invalidCustomer(userId: String, customerId: String): Observable<BaseJson<Any>>

        fun customerRemarks(userId: String, customerId: String, remark: String): Observable<BaseJson<Any>>
    }

    interface View : IView {
        fun getCustomerDetail(info: CustomerDetail)

        fun noNetViewShow()

        /**
         * Reports only the flag and order type. No ids come back with it.
         */
        fun isNewOrder(isNewOrder: Boolean, orderType: String)
    }
}
