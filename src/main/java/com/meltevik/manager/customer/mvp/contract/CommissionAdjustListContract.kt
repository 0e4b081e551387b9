package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.manager.customer.mvp.model.entity.PrevDealDate
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface CommissionAdjustListContract {

    interface Model : IModel {
        /**
         * userId comes before projectId. Both are Strings, so a swapped call compiles silently.
         */
        fun prevDealDate(userId: String, projectId: String): Observable<BaseJson<PrevDealDate>>
    }

    interface View : IView {
        fun getPrevDealDate(date: PrevDealDate)
    }
}
