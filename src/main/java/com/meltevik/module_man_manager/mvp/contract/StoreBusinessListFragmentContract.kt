package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.model.entity.AgencyBusiness
import com.meltevik.module_man_manager.mvp.model.entity.StoreBusinessListRequest
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

interface StoreBusinessListFragmentContract {

    interface Model : a_2 {
        /**
         * All filters travel in one StoreBusinessListRequest object rather than as separate
         * parameters. The view receives the whole AgencyBusiness result.
         */
        fun getStoreBusinessList(bean: StoreBusinessListRequest) : Observable<ReBaseJson<AgencyBusiness>>
    }

    interface View : c_2 {
        fun getStoreBusinessListData(businessList: AgencyBusiness)
        fun noNetViewShow()
    }

}
