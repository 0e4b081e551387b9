package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.manager.customer.mvp.model.entity.CustomerDetail
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

/**
 *  功能 : 提交审核MVP类
 */
interface ToAuditContract {

    interface Model : IModel {

        fun getSubCustomerDetail(id: String): Observable<BaseJson<CustomerDetail>>

        /**
         * contract_note is a single String; the View declares no callback for the audit result.
         */
        fun signToAudit(customer_id: String, daofang_note: String, contract_note: String): Observable<BaseJson<Any>>
    }

    interface View : IView {

        fun noNetViewShow()

        fun setSubCustomerDetail(data: CustomerDetail)
    }
}
