package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.manager.customer.mvp.model.entity.ProjectFilter
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

import java.util.ArrayList

/**
 * 动态
 */
interface DynamicContract {

    interface Model : a_2 {
        /**
         * Same shape as CustomerVerifyFilterContract.getFilter: no arguments and a bare list
         * payload.
         */
        fun getFilter(): Observable<BaseJson<ArrayList<ProjectFilter>>>
    }

    interface View : c_2 {
        fun getFilter(filters: ArrayList<ProjectFilter>)

        fun noNetViewShow()
    }
}
