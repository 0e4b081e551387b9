/*
 * Declares an empty Model and a View whose only callback, showResult, takes a list of
 * PerformanceWaitConfirmBean.
 */
package com.meltevik.manager.customer.mvp.contract

import com.meltevik.manager.customer.mvp.model.entity.PerformanceWaitConfirmBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import java.util.ArrayList

interface PerformanceWaitConfirmSearchContract {

    interface Model : IModel {
    }

    interface View : IView {
        fun showResult(list: ArrayList<PerformanceWaitConfirmBean>)
    }
}
