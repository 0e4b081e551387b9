/*
 * The Model returns one store's brokers as a ReBaseJson of BusinessBrokerMode, and the View's
 * businessBroker takes that payload.
 */
package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.model.entity.BusinessBrokerMode
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

/**
 * Broker list of one store, by type and store id.
 */
interface BusinessBrokerContract {

    interface View : IView {
        fun businessBroker(businessBrokerMode: BusinessBrokerMode)
    }

    interface Model : IModel {
        /**
         * type comes before the store id, and both are Strings, so swapping them still compiles.
         */
        fun getBusinessBroker(type: String, dbo_ajk_crm_store_id: String): Observable<ReBaseJson<BusinessBrokerMode>>
    }
}
