package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.manager.customer.mvp.model.entity.PrizeInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface SendVisitContract {

    interface Model : IModel {

        /**
         * Unlike the other findPrize calls, this one also needs houseId.
         */
        fun findPrize(orderId: String, customerId: String, houseId: String): Observable<BaseJson<PrizeInfo>>


        /**
         * Takes five arguments; SendRgOrQyContract's applyChange adds planDetile and planMemo.
         */
        fun applyChange(houseId: String, customerId: String,
                        type: String, node: String, reason: String): Observable<BaseJson<Any>>
    }

    interface View : IView {

        fun getPrizeInfo(prizeInfo: PrizeInfo)

        fun noNetViewShow()
    }
}
