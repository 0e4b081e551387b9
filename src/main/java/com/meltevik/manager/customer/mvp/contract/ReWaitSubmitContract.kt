package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.model.entity.ReSettlementCommonInfo
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

interface ReWaitSubmitContract {

    interface Model : a_2 {

        /**
         * status is a String filter; the View's getReApplyOrders receives the whole
         * ReSettlementCommonInfo, not just a list.
         */
        fun getReSettlementsList(
                name: String,
                status: String,
                page: Int
        ): Observable<ReBaseJson<ReSettlementCommonInfo>>
    }

    interface View : c_2 {

        fun noNetViewShow()

        fun getReApplyOrders(list: ReSettlementCommonInfo)
    }
}
