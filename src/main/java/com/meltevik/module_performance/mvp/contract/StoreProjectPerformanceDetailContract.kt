/*
 * Links a view that shows a no-network state or refreshes an adapter from a possibly null
 * StoreProjectPerformanceDetailInfo with a model that loads it by token, store, time type, page
 * and project id.
 */
package com.meltevik.module_performance.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_performance.mvp.model.entity.StoreProjectPerformanceDetailInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface StoreProjectPerformanceDetailContract {
    interface View : IView {
        fun noNetViewShow()

        fun refreshAdapter(info: StoreProjectPerformanceDetailInfo?)
    }

    interface Model : IModel {
        fun storeProject(token: String, storeId: String, timeType: String, page: String, projectId: String): Observable<BaseJson<StoreProjectPerformanceDetailInfo>>
    }
}
