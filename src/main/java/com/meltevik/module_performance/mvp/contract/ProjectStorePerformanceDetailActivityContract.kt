package com.meltevik.module_performance.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_performance.mvp.model.entity.StoreDetail
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface ProjectStorePerformanceDetailActivityContract {
    interface View : IView {
        fun noNetViewShow()

        fun refreshData(detail: StoreDetail)
    }

    interface Model : IModel {
        /**
         * Same token, time type and date range as the project call, plus selectId as a fifth
         * string.
         */
        fun projectStore(token: String, timeType: String, startDate: String, endDate: String, selectId: String): Observable<BaseJson<StoreDetail>>
    }
}
