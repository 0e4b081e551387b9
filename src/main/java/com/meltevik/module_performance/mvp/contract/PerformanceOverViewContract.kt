/*
 * Joins a view that shows a no-network state or receives a non-null PerformanceOverViewInfo with a
 * model that loads it by time type, page, selection id and date range, taking no token parameter.
 */
package com.meltevik.module_performance.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_performance.mvp.model.entity.PerformanceOverViewInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface PerformanceOverViewContract {
    interface View : IView {
        fun noNetViewShow()

        fun getPerformance(info: PerformanceOverViewInfo)

    }

    interface Model : IModel {
        fun tradingData(time_type: String, page: String, selectId: String, startDate: String, endDate: String): Observable<BaseJson<PerformanceOverViewInfo>>
    }
}
