/*
 * Requests PerformanceWaitConfirmInfo for a projectId without paging. The View receives a list of
 * PerformanceWaitConfirmBean plus a nullable projectId, or a no-network signal.
 */
package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.model.entity.PerformanceWaitConfirmBean
import com.meltevik.manager.customer.mvp.model.entity.PerformanceWaitConfirmInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface PerformanceWaitConfirmContract {

    interface Model : IModel {
        /**
         * Takes only projectId, unlike getAlreadyConfirmOrders, which also pages by an Int.
         */
        fun getWaitPerformanceOrders(projectId: String): Observable<ReBaseJson<PerformanceWaitConfirmInfo>>
    }

    interface View : IView {
        /**
         * projectId arrives as a String alongside the orders.
         */
        fun getPerformanceOrders(orders: ArrayList<PerformanceWaitConfirmBean>, projectId: String?)

        fun noNetViewShow()

    }
}
