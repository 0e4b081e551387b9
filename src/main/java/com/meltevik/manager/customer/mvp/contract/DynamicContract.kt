/*
 * Mirrors CustomerVerifyFilterContract: a Model that fetches a ProjectFilter list with no
 * arguments and a View that receives it or is told there is no network.
 */
package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.manager.customer.mvp.model.entity.ProjectFilter
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

/**
 * 动态
 */
interface DynamicContract {

    interface Model : IModel {
        fun getFilter(): Observable<BaseJson<ArrayList<ProjectFilter>>>
    }

    interface View : IView {
        fun getFilter(filters: ArrayList<ProjectFilter>)

        fun noNetViewShow()
    }
}
