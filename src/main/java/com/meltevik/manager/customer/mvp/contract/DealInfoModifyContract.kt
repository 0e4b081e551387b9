package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.manager.customer.mvp.model.entity.DealOrderInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface DealInfoModifyContract {

    interface Model : IModel {
        /**
         * page is a String here and sits before projectId, so keep this order.
         */
        fun getDealInfoList(userId: String, keyword: String, commissionState: String, page: String, projectId: String): Observable<BaseJson<DealOrderInfo>>
    }

    interface View : IView {

        fun noNetViewShow()

        fun getOrderListData(info: DealOrderInfo)
    }
}
