/*
 * Declares a store-detail view and model. performanceData returns a StoreResult, which matches
 * refreshStorePerformance. storeInfo returns one StoreDetail, and the view's storeInfo takes that
 * detail together with MultipleStoreDetail rows.
 */
package com.meltevik.module_list.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_list.mvp.model.entity.MultipleStoreDetail
import com.meltevik.module_list.mvp.model.entity.StoreDetail
import com.meltevik.module_list.mvp.model.entity.StoreResult
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface StoreDetailContract {
    interface View : IView {
        fun refreshStorePerformance(storeResult: StoreResult)
        /**
         * Unlike the company view, this one receives the raw StoreDetail as well as its rows.
         */
        fun storeInfo(storeDetail: StoreDetail, sections: ArrayList<MultipleStoreDetail>)
        fun noNetViewShow()
    }

    interface Model : IModel {
        /**
         * Performance can be narrowed by company, store and broker together within the date range.
         */
        fun performanceData(companyId: String, storeId: String, brokerId: String, startDate: String, endDate: String, channelType: String): Observable<BaseJson<StoreResult>>
        fun storeInfo(storeId: String): Observable<BaseJson<StoreDetail>>
    }
}
