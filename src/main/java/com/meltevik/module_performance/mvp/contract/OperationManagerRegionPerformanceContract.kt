/*
 * Connects a view that shows a no-network state or refreshes a list of OperationPerformanceInfo
 * with a model that requests that list for a token, time type and date range.
 */
package com.meltevik.module_performance.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_performance.mvp.model.entity.OperationPerformanceInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface OperationManagerRegionPerformanceContract {
    interface View : IView {
        fun noNetViewShow()

        fun refreshDPList(list: ArrayList<OperationPerformanceInfo>)

    }

    interface Model : IModel {
        fun getOperationPerformance(token: String, timeType: String, startDate: String, endDate: String): Observable<BaseJson<ArrayList<OperationPerformanceInfo>>>
    }
}
