package com.meltevik.module_performance.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_performance.mvp.model.entity.StorePerformanceDetailInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface StorePerformanceDetailContract {
    interface View : IView {
        fun noNetViewShow()

        fun refreshStorePerformanceDetail(info: StorePerformanceDetailInfo)

    }

    /**
     * Every argument is a string, including the dates, so callers must format them before calling.
     */
    interface Model : IModel {
        fun getStorePerformanceDetail(token: String, timeType: String, startDate: String, endDate: String, selectId: String): Observable<BaseJson<StorePerformanceDetailInfo>>
    }
}
