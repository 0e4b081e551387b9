package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.model.entity.Buildings
import com.meltevik.manager.customer.mvp.model.entity.BuildingsData
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

interface OrderSearchByBuildingAndDateContract {

    interface Model : a_2 {
        /**
         * Takes no arguments.
         */
        fun userBuildings(): Observable<ReBaseJson<BuildingsData>>
    }

    interface View : c_2 {
        fun noNetViewShow()


        /**
         * Same parameter type as refreshAdapter, so either call compiles where the other is meant.
         */
        fun userBuildings(list: MutableList<Buildings>)


        fun refreshAdapter(filters: MutableList<Buildings>)
    }
}
