package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.manager.customer.mvp.model.entity.InvoiceInfo
import com.meltevik.manager.customer.mvp.model.entity.InvoiceListInfo
import com.meltevik.manager.customer.mvp.model.entity.SettCreate
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

import java.util.ArrayList

interface InvoiceManageViewPagerContract {

    interface Model : a_2 {
        fun getInvoiceList(userId: String, keyword: String, status: String, page: Int): Observable<BaseJson<InvoiceListInfo>>

        /**
         * Takes a type rather than the record id used by BackMoneyDetailContract.createOrder.
         */
        fun createOrder(userId: String, type: String): Observable<BaseJson<SettCreate>>
    }

    interface View : c_2 {
        /**
         * Receives the whole list response plus a separate invoice list in one call.
         */
        fun refreshInvoicehList(info: InvoiceListInfo, invoiceInfos: ArrayList<InvoiceInfo>)
    }
}
