/*
 * Pairs a broker-detail view with its model. The model's performanceData returns a StoreResult in
 * BaseJson, which matches refreshBrokerPerformance. Its brokerInfo returns one BrokerDetail, yet
 * the view's brokerInfo takes a list of MultipleBrokerDetail rows.
 */
package com.meltevik.module_list.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_list.mvp.model.entity.BrokerDetail
import com.meltevik.module_list.mvp.model.entity.MultipleBrokerDetail
import com.meltevik.module_list.mvp.model.entity.StoreResult
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface BrokerDetailActivityContract {
    interface View : IView {
        fun refreshBrokerPerformance(storeResult: StoreResult)
        fun brokerInfo(brokerInfo: ArrayList<MultipleBrokerDetail>)
        fun noNetViewShow()
    }

    interface Model : IModel {
        /**
         * Empty dates and an empty broker id are dropped from the request rather than sent blank.
         */
        fun performanceData(channelType: String, brokerId: String, startDate: String, endDate: String): Observable<BaseJson<StoreResult>>
        fun brokerInfo(brokerId: String): Observable<BaseJson<BrokerDetail>>
    }
}
