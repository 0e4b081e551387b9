/*
 * Declares Model calls keyed by customer: a plan lookup by category and date, a pre-apply read, a
 * change apply, a supplement post and a prize lookup, all wrapped in BaseJson. The View gets the
 * plan as an ArrayList although the Model yields a List, and it also gets the PreApply data, an
 * upload result and the PrizeInfo. The two posts have no View callback.
 */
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

        fun getBrokeragePlan(customer_id: String, category_id: String, rengou_date: String): Observable<BaseJson<List<DealChange>>>

        fun preApplyChange(customer_id: String): Observable<BaseJson<PreApply>>

        /**
         * houses_info must arrive as a single String, and from is also a plain String.
         */
        fun applyChange(customer_id: String, actual_date: String, true_name: String, true_phone: String, houses_info: String, from: String): Observable<BaseJson<Any>>

        /**
         * Ten String parameters in fixed order, subscribe and rengou_cid included; swapping neighbours
         * still compiles, so match the order carefully.
         */
        fun suppleNote(customer_id: String, supple_note: String,
                       customer_name: String, customer_phone: String, qianyue_date: String, subscribe: String,
                       house_info: String, area: String, house_type: String, rengou_cid: String
        ): Observable<BaseJson<Any>>

        fun findPrize(customerId: String, nodeDate: String): Observable<BaseJson<PrizeInfo>>
    }

    interface View : IView {

        fun brokeragePlan(list: ArrayList<DealChange>)

        fun getPreApply(data: PreApply)

        /**
         * images are SubscribeConfirmModel items, and no Model call in this contract returns them.
         */
        fun uploadSuccess(images: List<SubscribeConfirmModel>, type: String)

        fun getPrizeInfo(prizeInfo: PrizeInfo)
    }
}
