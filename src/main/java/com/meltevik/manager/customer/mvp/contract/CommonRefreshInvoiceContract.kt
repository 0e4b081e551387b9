package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.model.entity.ReSettlementCommonInfo
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

interface CommonRefreshInvoiceContract {

    interface Model : a_2 {
        /**
         * page is an Int here, while CustomerListContract and DealInfoModifyContract pass it as a
         * String.
         */
        fun getReSettlementsList(type: String, keyword: String, page: Int): Observable<ReBaseJson<ReSettlementCommonInfo>>
    }

    interface View : c_2 {
        fun noNetViewShow()

        fun getReApplyOrders(info: ReSettlementCommonInfo)
    }
}
