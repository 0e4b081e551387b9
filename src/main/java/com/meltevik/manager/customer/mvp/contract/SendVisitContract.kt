package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.manager.customer.mvp.model.entity.PrizeInfo
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

interface SendVisitContract {

    interface Model : a_2 {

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

    interface View : c_2 {

        fun getPrizeInfo(prizeInfo: PrizeInfo)

        fun noNetViewShow()
    }
}
