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
     * Every argument is a string, including the page, so callers must format it before calling.
     */
    interface Model : IModel {
        fun getStorePerformanceDetail(token: String, storeId: String, timeType: String, page: String, select_id: String): Observable<BaseJson<StorePerformanceDetailInfo>>
    }
}
