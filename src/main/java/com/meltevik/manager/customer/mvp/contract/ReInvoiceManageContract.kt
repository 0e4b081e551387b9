/*
 * Declares one Model call that returns SelectType entries inside a BaseList, and a View that takes
 * them as an ArrayList.
 */
package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseList
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.bean.SelectType
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface ReInvoiceManageContract {

    interface Model : IModel {

        fun getReProjectsList(): Observable<ReBaseJson<BaseList<SelectType>>>
    }

    interface View : IView {

        /**
         * Receives an ArrayList, not the BaseList wrapper that the Model's reply holds.
         */
        fun getReProjectsList(list: ArrayList<SelectType>)
    }
}
