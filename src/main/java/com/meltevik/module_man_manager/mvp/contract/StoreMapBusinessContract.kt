package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.model.entity.AgencyBusiness
import com.meltevik.module_man_manager.mvp.model.entity.DistributorRequestLocation
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

import java.util.ArrayList

interface StoreMapBusinessContract {

    interface Model : a_2 {
        /**
         * Unlike the fragment list contract, this takes one location, a follow value, and a
         * kaLocation list of DistributorRequestLocation. Both yield AgencyBusiness.
         */
        fun getStoreBusinessList(location: String,
                                 follow:String,
                                 request: DistributorRequestLocation,
                                 type: String,
                                 kaLocation: ArrayList<DistributorRequestLocation>)
                : Observable<ReBaseJson<AgencyBusiness>>
    }

    interface View : c_2 {
        fun storeBusinessList(data: AgencyBusiness)
    }

}
