/*
 * Declares an empty Model and a View whose sole callback, showResult, takes a list of InvoiceInfo.
 */
package com.meltevik.manager.customer.mvp.contract

import com.meltevik.manager.customer.mvp.model.entity.InvoiceInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import java.util.ArrayList

interface InvoiceSearchByHouseNumberContract {

    interface Model : IModel {
    }

    interface View : IView {
        fun showResult(list: ArrayList<InvoiceInfo>)

    }
}
