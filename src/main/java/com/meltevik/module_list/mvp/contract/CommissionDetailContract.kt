/*
 * Declares a commission-detail view and model. The model fetches status filters and pages of
 * commission details, and posts a receipt. The view takes the filters, a page of details, a
 * no-network signal and a refresh call.
 */
package com.meltevik.module_list.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.FeatureFilter
import com.meltevik.module_list.mvp.model.entity.CommissionDetailList
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface CommissionDetailContract {
    interface View : IView {
        fun getFilterList(filters: ArrayList<FeatureFilter>)
        fun getCommissionList(commissionDetailList: CommissionDetailList)
        fun noNetViewShow()
        /**
         * Takes no arguments, unlike getCommissionList, so it carries no new data to the view.
         */
        fun refreshCommissionList()
    }

    interface Model : IModel {
        fun commissionStatus(): Observable<BaseJson<ArrayList<FeatureFilter>>>
        /**
         * The page is an Int, while the ids, status and channel type are plain strings.
         */
        fun getCommissionList(companyId: String, storeId: String, page: Int, status: String, channelType: String): Observable<BaseJson<CommissionDetailList>>
        /**
         * Returns BaseJson<Any>, so the caller gets no typed payload back.
         */
        fun postReceipt(companyId: String, storeId: String, channelType: String, baid: String): Observable<BaseJson<Any>>
    }
}
