/*
 * Pairs a broker list view with a model that fetches one page of brokers as a BrokerInfo, filtered
 * by area, plate, statuses, account and store.
 */
package com.meltevik.module_list.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_list.mvp.model.entity.BrokerInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface BrokerListContract {
    interface View : IView {
        fun brokerInfo(brokerInfo: BrokerInfo)
    }

    interface Model : IModel {
        fun getBrokerList(area_id: String, plate_id: String, manage_status: String,
                          performance_status: String, account_id: String, page: Int, store_id: String): Observable<BaseJson<BrokerInfo>>
    }
}
