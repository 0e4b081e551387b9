package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.model.entity.StoreBusinessDetail
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

interface StoreBusinessDetailContract {

    interface Model : a_2 {
        /**
         * Looks up one distributor by id. The view receives only the StoreBusinessDetail payload,
         * never the ReBaseJson wrapper.
         */
        fun getStoreBusinessInfo(distributorId: String) : Observable<ReBaseJson<StoreBusinessDetail>>
    }

    interface View : c_2 {
        fun getStoreBusinessInfoData(storeBusinessDetail: StoreBusinessDetail)
    }

}
