package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.CheckOrderData
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.model.entity.PrizeSendList
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

/**
 * 功能 赠送奖励单-赠送界面
 */
interface PrizeSendFragmentContract {

    interface Model : IModel {

        fun isNewOrder(customer_id: String): Observable<ReBaseJson<CheckOrderData>>

        /**
         * type is a plain String. The View's ensureSuccess gets the reply's info text, not a
         * status.
         */
        fun ensureSupplyOrCancel(projectId: String, mode: String, type: String,
                                 bpoIds: String): Observable<BaseJson<Any>>

        /**
         * Every filter is a String, dates included; page is the only numeric argument.
         */
        fun getPrizeList(type: String, status: String, projectId: String, startDate: String,
                         endDate: String, page: Int): Observable<BaseJson<PrizeSendList>>
    }

    interface View : IView {

        fun noNetViewShow()

        /**
         * Returns customerId and orderId with the flag.
         */
        fun isNewOrder(isNewOrder: Boolean, customerId: String, orderId: String)

        fun ensureSuccess(info: String)

        fun refreshPrizeList(data: PrizeSendList)

    }
}
