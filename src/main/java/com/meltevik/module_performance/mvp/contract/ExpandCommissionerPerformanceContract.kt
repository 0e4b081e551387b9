/*
 * Pairs a view that shows a no-network state or renders a possibly null
 * ExpandCommissionPerformanceInfo with a model that fetches it for a token, time type and date
 * range.
 */
package com.meltevik.module_performance.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_performance.mvp.model.entity.ExpandCommissionPerformanceInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface ExpandCommissionerPerformanceContract {
    interface View : IView {
        fun noNetViewShow()

        fun refreshUI(info: ExpandCommissionPerformanceInfo?)

    }

    interface Model : IModel {
        fun getPerformanceInfo(token: String, timeType: String, startDate: String, endDate: String): Observable<BaseJson<ExpandCommissionPerformanceInfo>>
    }
}
