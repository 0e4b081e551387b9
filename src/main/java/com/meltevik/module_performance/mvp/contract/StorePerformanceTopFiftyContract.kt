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
         * page is the only paging input here. The whole TopFiftyInfo for that page goes to
         * refreshAdapter.
         */
        fun getStoreTop50(token: String, timeType: String, startDate: String, endDate: String, selectId: String, page: String): Observable<BaseJson<TopFiftyInfo>>
    }
}
