package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.manager.customer.mvp.model.entity.PrizeSendDetail
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

/**
 *  功能 : 赠送奖励单-赠送核对界面MVPContract
 */
interface PrizeSendDetailContract {

    interface Model : a_2 {

        /**
         * The result body feeds setScanPrizeData; givePrize takes the same code String, so both
         * calls must use one format.
         */
        fun scanPrize(code: String): Observable<BaseJson<PrizeSendDetail>>

        fun givePrize(code: String): Observable<BaseJson<Any>>
    }

    interface View : c_2 {

        fun noNetViewShow()

        fun setScanPrizeData(detail: PrizeSendDetail)

        fun givePrizeSuccess()

        fun showAlertDialog(message: String)
    }
}
