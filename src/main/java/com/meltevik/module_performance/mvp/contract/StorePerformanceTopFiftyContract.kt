/*
 * Joins a view that shows a no-network state or fills an adapter from a TopFiftyInfo with a model
 * that loads it by token, time type, rank type, selection id and a date range.
 */
package com.meltevik.module_performance.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_performance.mvp.model.entity.TopFiftyInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface StorePerformanceTopFiftyContract {
    interface View : IView {
        fun noNetViewShow()

        fun refreshAdapter(info: TopFiftyInfo)
    }

    interface Model : IModel {
        /**
         * There is no paging input here. The whole TopFiftyInfo goes to
         * refreshAdapter.
         */
        fun getStoreTop50(token: String, timeType: String, rankType: String, selectId: String, startDate: String, endDate: String): Observable<BaseJson<TopFiftyInfo>>
    }
}
