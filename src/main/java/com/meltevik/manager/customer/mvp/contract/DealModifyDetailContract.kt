/*
 * Loads a DealDetail and rejects a deal. The View's multiDeal receives the detail alongside a list
 * of MultipleDealDetail, and refuse sends a reason and a state for the same dm_id.
 */
package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.manager.customer.mvp.model.entity.DealDetail
import com.meltevik.manager.customer.mvp.model.entity.MultipleDealDetail
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface DealModifyDetailContract {

    interface Model : IModel {
        /**
         * Four Strings, all positional. refuse takes the same dm_id.
         */
        fun dealDetail(customer_id: String, dm_id: String, mode: String, mid: String): Observable<BaseJson<DealDetail>>

        /**
         * Three Strings in the order dm_id, refuse_reason, state, and the response body is typed
         * Any.
         */
        fun refuse(dm_id: String, refuse_reason: String, state: String): Observable<BaseJson<Any>>
    }

    interface View : IView {
        fun multiDeal(list: ArrayList<MultipleDealDetail>, detail: DealDetail)

        fun noNetViewShow()
    }
}
