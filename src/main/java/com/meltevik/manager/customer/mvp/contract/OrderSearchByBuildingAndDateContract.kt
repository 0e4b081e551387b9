/*
 * Fetches BuildingsData with no arguments. The View receives buildings as a MutableList through
 * userBuildings, can be handed such a list through refreshAdapter, and shows a no-network state.
 */
package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.model.entity.Buildings
import com.meltevik.manager.customer.mvp.model.entity.BuildingsData
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface OrderSearchByBuildingAndDateContract {

    interface Model : IModel {
        fun userBuildings(): Observable<ReBaseJson<BuildingsData>>
    }

    interface View : IView {
        fun noNetViewShow()


        fun userBuildings(list: MutableList<Buildings>)


        fun refreshAdapter(filters: MutableList<Buildings>)
    }
}
