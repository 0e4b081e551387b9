package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.manager.customer.mvp.model.entity.InvoiceInfo
import com.meltevik.manager.customer.mvp.model.entity.InvoiceListInfo
import com.meltevik.manager.customer.mvp.model.entity.SettCreate
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface InvoiceManageViewPagerContract {

    interface Model : IModel {
        fun getInvoiceList(userId: String, keyword: String, status: String, page: Int): Observable<BaseJson<InvoiceListInfo>>

        /**
         * Takes a type rather than the record id used by BackMoneyDetailContract.createOrder.
         */
        fun createOrder(userId: String, type: String): Observable<BaseJson<SettCreate>>
    }

    interface View : IView {
        /**
         * Receives the whole list response plus a separate invoice list in one call.
         */
        fun refreshInvoicehList(info: InvoiceListInfo, invoiceInfos: ArrayList<InvoiceInfo>)
    }
}
