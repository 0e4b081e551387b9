/*
 * Declares an empty Model and a View with one callback that takes an ArrayList of
 * ReBackMoneyDetailBean.
 */
package com.meltevik.manager.customer.mvp.contract

import com.meltevik.manager.customer.mvp.model.entity.ReBackMoneyDetailBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import java.util.ArrayList

interface ReBackMoneyDetailSearchContract {

    interface Model : IModel {

    }

    interface View : IView {

        fun showResult(list: ArrayList<ReBackMoneyDetailBean>)
    }
}
