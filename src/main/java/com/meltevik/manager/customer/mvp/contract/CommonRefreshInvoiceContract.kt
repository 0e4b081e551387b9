/*
 * Links a paged ReSettlementCommonInfo request, filtered by status and projectId, to a View that
 * gets the unwrapped result or a no-network signal.
 */
package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.model.entity.ReSettlementCommonInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface CommonRefreshInvoiceContract {

    interface Model : IModel {
        /**
         * page is an Int here, while several other list requests in this package pass page as a
         * String.
         */
        fun getReSettlementsList(status: String, projectId: String, page: Int): Observable<ReBaseJson<ReSettlementCommonInfo>>
    }

    interface View : IView {
        fun noNetViewShow()

        fun getReApplyOrders(info: ReSettlementCommonInfo)
    }
}
