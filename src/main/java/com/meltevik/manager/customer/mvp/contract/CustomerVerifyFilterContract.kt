/*
 * Fetches a ProjectFilter list with no arguments and hands it to the View's getFilter, or signals
 * no network. DynamicContract declares the same methods.
 */
package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.manager.customer.mvp.model.entity.ProjectFilter
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface CustomerVerifyFilterContract {

    interface Model : IModel {
        fun getFilter(): Observable<BaseJson<ArrayList<ProjectFilter>>>
    }

    interface View : IView {
        fun getFilter(filters: ArrayList<ProjectFilter>)

        fun noNetViewShow()
    }
}
