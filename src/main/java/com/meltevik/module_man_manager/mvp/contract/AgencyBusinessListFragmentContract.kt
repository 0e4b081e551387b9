/*
 * Fetches a distributor business list for a fragment. The Model takes one
 * DistributorBusinessListRequest and emits a ReBaseJson of AgencyBusiness. The View either
 * receives that payload or has noNetViewShow called.
 */
package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.model.entity.AgencyBusiness
import com.meltevik.module_man_manager.mvp.model.entity.DistributorBusinessListRequest
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface AgencyBusinessListFragmentContract {
    interface View : IView {
        fun getDistributorBusinessListData(agencyBusiness: AgencyBusiness)
        fun noNetViewShow()
    }

    interface Model : IModel {
        /**
         * All filters travel inside the single request object, so adding a filter changes
         * DistributorBusinessListRequest rather than this signature.
         */
        fun getDistributorBusinessList(request: DistributorBusinessListRequest): Observable<ReBaseJson<AgencyBusiness>>
    }
}
