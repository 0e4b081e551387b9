/*
 * Declares a Model that pages orders for a project and sends a chosen ArrayList of ReInvoiceSubmit
 * either for a preview or to create an order, with both replies typed ReApplyPreviewBean. The View
 * takes the page rows together with project and paging fields, and takes a preview as one String.
 */
package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.model.entity.ReApplyPreviewBean
import com.meltevik.manager.customer.mvp.model.entity.ReInvoiceApplyBean
import com.meltevik.manager.customer.mvp.model.entity.ReInvoiceApplyInfo
import com.meltevik.manager.customer.mvp.model.entity.ReInvoiceSubmit
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface ReCanApplyContract {

    interface Model : IModel {

        fun getReApplyOrders(
                projectId: String,
                page: Int
        ): Observable<ReBaseJson<ReInvoiceApplyInfo>>

        /**
         * applyPreview and createOrder share their arguments and reply type, so only the method
         * called tells the two requests apart.
         */
        fun applyPreview(projectId: String, list: ArrayList<ReInvoiceSubmit>): Observable<ReBaseJson<ReApplyPreviewBean>>

        fun createOrder(projectId: String, list: ArrayList<ReInvoiceSubmit>): Observable<ReBaseJson<ReApplyPreviewBean>>
    }

    interface View : IView {

        fun noNetViewShow()

        /**
         * total and pageSize are nullable Ints, while projectId and projectName are Strings, so
         * handle null before any arithmetic.
         */
        fun getApplyOrders(list: ArrayList<ReInvoiceApplyBean>, projectId: String?, projectName: String?, total: Int?, pageSize: Int?)

        fun applyPreview(result: String)
    }
}
