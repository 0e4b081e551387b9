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

        fun isNewOrder(orderId: String): Observable<ReBaseJson<CheckOrderData>>

        /**
         * status is a plain String, and the View's ensureSuccess also takes a status String, so
         * both sides must share one encoding.
         */
        fun ensureSupplyOrCancel(orderId: String, customerId: String, status: String,
                                 content: String): Observable<BaseJson<Any>>

        /**
         * Every filter is a String, dates included; pageIndex is the only numeric argument.
         */
        fun getPrizeList(keyWord: String, houseId: String, cityId: String, startDate: String,
                         endDate: String, pageIndex: Int): Observable<BaseJson<PrizeSendList>>
    }

    interface View : IView {

        fun noNetViewShow()

        /**
         * Returns orderId and customerId with the flag, which are the ids ensureSupplyOrCancel
         * needs.
         */
        fun isNewOrder(isNewOrder: Boolean, orderId: String, customerId: String)

        fun ensureSuccess(status: String)

        fun refreshPrizeList(data: PrizeSendList)

    }
}
