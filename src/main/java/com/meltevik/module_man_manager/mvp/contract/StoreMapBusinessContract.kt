package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.model.entity.AgencyBusiness
import com.meltevik.module_man_manager.mvp.model.entity.DistributorRequestLocation
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface StoreMapBusinessContract {

    interface Model : IModel {
        /**
         * Unlike the fragment list contract, this takes separate arguments: a distance, a store name,
         * one location, a sort flag and a list of DistributorRequestLocation. Both yield AgencyBusiness.
         */
        fun getStoreBusinessList(distance: String?,
                                 storeName:String?,
                                 location: DistributorRequestLocation?,
                                 sort: String?,
                                 locations: ArrayList<DistributorRequestLocation>?)
                : Observable<ReBaseJson<AgencyBusiness>>
    }

    interface View : IView {
        fun storeBusinessList(data: AgencyBusiness)
    }

}
