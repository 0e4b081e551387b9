package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.manager.customer.mvp.model.entity.PrizeInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface SendVisitContract {

    interface Model : IModel {

        /**
         * Unlike the other findPrize calls, this one also needs category.
         */
        fun findPrize(customerId: String, nodeDate: String, category: String): Observable<BaseJson<PrizeInfo>>


        /**
         * Takes five arguments; SendRgOrQyContract's applyChange takes true_name, true_phone and
         * houses_info in place of daofang_note and sizeId.
         */
        fun applyChange(customer_id: String, actual_date: String,
                        daofang_note: String, sizeId: String, from: String): Observable<BaseJson<Any>>
    }

    interface View : IView {

        fun getPrizeInfo(prizeInfo: PrizeInfo)

        fun noNetViewShow()
    }
}
