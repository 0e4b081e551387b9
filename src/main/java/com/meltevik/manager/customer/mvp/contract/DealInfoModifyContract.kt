package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.manager.customer.mvp.model.entity.DealOrderInfo
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

interface DealInfoModifyContract {

    interface Model : a_2 {
        /**
         * page is a String here and sits before projectId, so keep this order.
         */
        fun getDealInfoList(userId: String, keyword: String, commissionState: String, page: String, projectId: String): Observable<BaseJson<DealOrderInfo>>
    }

    interface View : c_2 {

        fun noNetViewShow()

        fun getOrderListData(info: DealOrderInfo)
    }
}
