/*
 * Both Model calls take the same code String. scanPrize yields a PrizeSendDetail that the View
 * receives through setScanPrizeData, and givePrize's payload is typed Any.
 */
package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.manager.customer.mvp.model.entity.PrizeSendDetail
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

/**
 *  功能 : 赠送奖励单-赠送核对界面MVPContract
 */
interface PrizeSendDetailContract {

    interface Model : IModel {

        fun scanPrize(code: String): Observable<BaseJson<PrizeSendDetail>>

        /**
         * The reply carries no typed payload, so the View's givePrizeSuccess takes no argument.
         */
        fun givePrize(code: String): Observable<BaseJson<Any>>
    }

    interface View : IView {

        fun noNetViewShow()

        fun setScanPrizeData(detail: PrizeSendDetail)

        fun givePrizeSuccess()

        fun showAlertDialog(message: String)
    }
}
