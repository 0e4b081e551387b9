package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.manager.customer.mvp.model.entity.PrevDealDate
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface CommissionAdjustListContract {

    interface Model : IModel {
        /**
         * customer_id comes before rengou_date. Both are Strings, so a swapped call compiles silently.
         */
        fun prevDealDate(customer_id: String, rengou_date: String): Observable<BaseJson<PrevDealDate>>
    }

    interface View : IView {
        fun getPrevDealDate(date: PrevDealDate)
    }
}
