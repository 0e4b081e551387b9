package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.manager.customer.mvp.model.entity.DealDetail
import com.meltevik.manager.customer.mvp.model.entity.MultipleDealDetail
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

import java.util.ArrayList

interface DealModifyDetailContract {

    interface Model : a_2 {
        /**
         * Four String ids, all positional. refuse takes the same dealRelationId.
         */
        fun dealDetail(dealId: String, stepKey: String, statusId: String, dealRelationId: String): Observable<BaseJson<DealDetail>>

        fun refuse(userId: String, dealRelationId: String, reason: String): Observable<BaseJson<Any>>
    }

    interface View : c_2 {
        /**
         * Receives the row list and the full detail object in one call.
         */
        fun multiDeal(list: ArrayList<MultipleDealDetail>, detail: DealDetail)

        fun noNetViewShow()
    }
}
