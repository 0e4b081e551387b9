package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.manager.customer.mvp.model.entity.PrevDealDate
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

interface CommissionAdjustListContract {

    interface Model : a_2 {
        /**
         * userId comes before projectId. Both are Strings, so a swapped call compiles silently.
         */
        fun prevDealDate(userId: String, projectId: String): Observable<BaseJson<PrevDealDate>>
    }

    interface View : c_2 {
        fun getPrevDealDate(date: PrevDealDate)
    }
}
