package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.manager.customer.mvp.model.entity.DealOrderInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface DealInfoModifyContract {

    interface Model : IModel {
        /**
         * page is a String here and comes last, after the dates, so keep this order.
         */
        fun getDealInfoList(status: String, projectId: String, startDate: String, endDate: String, page: String): Observable<BaseJson<DealOrderInfo>>
    }

    interface View : IView {

        fun noNetViewShow()

        fun getOrderListData(info: DealOrderInfo)
    }
}
