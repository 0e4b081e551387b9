/*
 * Pairs a view that shows a no-network state or refreshes from a non-null
 * RegionManagerExpandPerformanceInfo with a model that fetches it by token, time type, select_id
 * and a start and end date.
 */
package com.meltevik.module_performance.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_performance.mvp.model.entity.RegionManagerExpandPerformanceInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface RegionManagerPerformanceDetailContract {
    interface View : IView {
        fun noNetViewShow()

        fun refreshUI(info: RegionManagerExpandPerformanceInfo)

    }

    interface Model : IModel {
        fun getPerformanceDetail(token: String, timeType: String, select_id: String, startDate: String, endDate: String): Observable<BaseJson<RegionManagerExpandPerformanceInfo>>
    }
}
