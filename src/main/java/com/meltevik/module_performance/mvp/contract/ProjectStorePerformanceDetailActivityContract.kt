/*
 * Couples a view that shows a no-network state or refreshes from a non-null StoreDetail with a
 * model that loads that detail for one store and project, wrapped in BaseJson and delivered
 * through an Observable.
 */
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
         * The token, store, time type and page, plus projectId as a fifth
         * string.
         */
        fun projectStore(token: String, storeId: String, timeType: String, page: String, projectId: String): Observable<BaseJson<StoreDetail>>
    }
}
