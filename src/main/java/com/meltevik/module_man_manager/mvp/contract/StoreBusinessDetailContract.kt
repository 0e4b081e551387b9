/*
 * Declares the Model and View pair for loading one store business record by distributor id and
 * passing it to the View.
 */
package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.model.entity.StoreBusinessDetail
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface StoreBusinessDetailContract {

    interface Model : IModel {
        /**
         * The id is a String, and the reply is wrapped in ReBaseJson rather than BaseJson.
         */
        fun getStoreBusinessInfo(distributorId: String) : Observable<ReBaseJson<StoreBusinessDetail>>
    }

    interface View : IView {
        fun getStoreBusinessInfoData(storeBusinessDetail: StoreBusinessDetail)
    }

}
