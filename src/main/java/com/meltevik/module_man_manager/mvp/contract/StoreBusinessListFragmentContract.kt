/*
 * Declares the Model and View pair for loading a store business list from a single
 * StoreBusinessListRequest. The reply is handed to the View as an AgencyBusiness object, not as a
 * list.
 */
package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.model.entity.AgencyBusiness
import com.meltevik.module_man_manager.mvp.model.entity.StoreBusinessListRequest
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface StoreBusinessListFragmentContract {

    interface Model : IModel {
        fun getStoreBusinessList(bean: StoreBusinessListRequest) : Observable<ReBaseJson<AgencyBusiness>>
    }

    interface View : IView {
        fun getStoreBusinessListData(businessList: AgencyBusiness)
        /**
         * Takes no arguments, so the View gets no error detail through it.
         */
        fun noNetViewShow()
    }

}
