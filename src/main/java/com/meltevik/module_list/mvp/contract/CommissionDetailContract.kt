package com.meltevik.module_list.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.FeatureFilter
import com.meltevik.module_list.mvp.model.entity.CommissionDetailList
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

/**
 * Commission detail screen contract: status filter options, a paged commission list, and posting a
 * receipt against an order.
 */
interface CommissionDetailContract {
    interface View : IView {
        fun getFilterList(commissionDetailList: ArrayList<FeatureFilter>)
        fun getCommissionList(commissionDetailList: CommissionDetailList)
        fun noNetViewShow()
        fun refreshCommissionList()
    }

    interface Model : IModel {
        fun commissionStatus(): Observable<BaseJson<ArrayList<FeatureFilter>>>
        /**
         * The page is an Int, while dates are plain strings passed through unchanged.
         */
        fun getCommissionList(accountId: String, type: String, page: Int, startDate: String, endDate: String): Observable<BaseJson<CommissionDetailList>>
        /**
         * The response body is typed Any, so no specific payload is read from it.
         */
        fun postReceipt(orderId: String, receiptType: String, amount: String, remark: String): Observable<BaseJson<Any>>
    }
}
