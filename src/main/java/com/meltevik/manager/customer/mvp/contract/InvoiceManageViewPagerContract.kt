/*
 * Couples a paged invoice list request and an order creation call with a View. The list request is
 * filtered by tab, status and pid, and the View refreshes from the InvoiceListInfo together with a
 * separate InvoiceInfo list.
 */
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
        /**
         * page is an Int and comes after three positional Strings, in the order tab, status, pid.
         */
        fun getInvoiceList(tab: String, status: String, pid: String, page: Int): Observable<BaseJson<InvoiceListInfo>>

        /**
         * Takes the same pid and JSON data as BackMoneyDetailContract.createOrder.
         */
        fun createOrder(pid: String, jsonString: String): Observable<BaseJson<SettCreate>>
    }

    interface View : IView {
        fun refreshInvoicehList(info: InvoiceListInfo, invoiceInfos: ArrayList<InvoiceInfo>)
    }
}
