package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.model.entity.PerformanceConfirmDetailInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface PerformanceConfirmDetailContract {

    interface Model : IModel {
        /**
         * Keyed by submitID only. The View has no noNetViewShow callback, unlike the list
         * contracts.
         */
        fun getConfirmOrderDetail(submitID: String): Observable<ReBaseJson<PerformanceConfirmDetailInfo>>
    }

    interface View : IView {
        fun getConfirmOrderDetail(info: PerformanceConfirmDetailInfo)

    }
}
