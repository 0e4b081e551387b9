package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.manager.customer.mvp.model.entity.CustomerDetail
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

/**
 *  功能 : 提交审核MVP类
 */
interface ToAuditContract {

    interface Model : a_2 {

        fun getSubCustomerDetail(id: String): Observable<BaseJson<CustomerDetail>>

        /**
         * evidence is a single String; the View declares no callback for the audit result.
         */
        fun signToAudit(houseId: String, customerId: String, evidence: String): Observable<BaseJson<Any>>
    }

    interface View : c_2 {

        fun noNetViewShow()

        fun setSubCustomerDetail(data: CustomerDetail)
    }
}
