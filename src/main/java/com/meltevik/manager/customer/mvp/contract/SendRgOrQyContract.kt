package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.manager.customer.mvp.model.entity.DealChange
import com.meltevik.manager.customer.mvp.model.entity.PreApply
import com.meltevik.manager.customer.mvp.model.entity.PrizeInfo
import com.meltevik.manager.customer.mvp.model.entity.SubscribeConfirmModel
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

/**
 *  功能 : 客户详情-签约信息补录
 */
interface SendRgOrQyContract {

    interface Model : IModel {

        /**
         * Returns a java.util.List inside BaseJson, but the View's brokeragePlan expects an
         * ArrayList, so callers must supply one.
         */
        fun getBrokeragePlan(orderId: String, customerId: String, type: String): Observable<BaseJson<List<DealChange>>>

        fun preApplyChange(houseId: String): Observable<BaseJson<PreApply>>

        fun applyChange(houseId: String, customerId: String, type: String, node: String, planDetile: String, planMemo: String): Observable<BaseJson<Any>>

        /**
         * Ten String parameters in fixed order, price and cardId included; swapping neighbours
         * still compiles, so match the order carefully.
         */
        fun suppleNote(houseId: String, customerId: String,
                       type: String, status: String, node: String, note: String,
                       name: String, phone: String, price: String, cardId: String
        ): Observable<BaseJson<Any>>

        /**
         * Same name as RgOrQyContract.findPrize, but wrapped in BaseJson rather than ReBaseJson.
         */
        fun findPrize(orderId: String, customerId: String): Observable<BaseJson<PrizeInfo>>
    }

    interface View : IView {

        fun brokeragePlan(list: ArrayList<DealChange>)

        fun getPreApply(data: PreApply)

        fun uploadSuccess(images: List<SubscribeConfirmModel>, type: String)

        fun getPrizeInfo(prizeInfo: PrizeInfo)
    }
}
