package com.meltevik.module_performance.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_performance.mvp.model.entity.ExpandCommissionPerformanceInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface RegionManagerExpandPerformanceContract {
    interface View : IView {
        fun noNetViewShow()

        fun refreshUI(info: ExpandCommissionPerformanceInfo?)

    }

    /**
     * Same result type as the expand commissioner contract, but this Model also takes selectId
     * before the dates.
     */
    interface Model : IModel {
        fun getPerformanceInfo(token: String, timeType: String, selectId: String, startDate: String, endDate: String): Observable<BaseJson<ExpandCommissionPerformanceInfo>>
    }
}
