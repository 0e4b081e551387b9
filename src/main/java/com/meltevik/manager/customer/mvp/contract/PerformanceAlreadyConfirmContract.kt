/*
 * Requests PerformanceAlreadyConfirmInfo for a project one page at a time and passes the unwrapped
 * result, or a no-network signal, to the View.
 */
package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.model.entity.PerformanceAlreadyConfirmInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface PerformanceAlreadyConfirmContract {

    interface Model : IModel {
        /**
         * Pages by Int and takes no filter besides projectId.
         */
        fun getAlreadyConfirmOrders(projectId: String, page: Int): Observable<ReBaseJson<PerformanceAlreadyConfirmInfo>>
    }

    interface View : IView {
        /**
         * Shares its name with the Model request, but this one takes the unwrapped
         * PerformanceAlreadyConfirmInfo instead of returning an Observable.
         */
        fun getAlreadyConfirmOrders(info: PerformanceAlreadyConfirmInfo)

        fun noNetViewShow()
    }
}
