/*
 * Declares Model reads keyed by order id, id, customer id or buildings_id, three posts keyed by
 * order_id, and a View callback for each read result. The posts reply with Any, and the View
 * declares no callback for them. The pre data callbacks take lists of SendRgQyHouseBean and never
 * see the Model's beans.
 */
package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.model.entity.CustomerType
import com.meltevik.manager.customer.mvp.model.entity.PayStatus
import com.meltevik.manager.customer.mvp.model.entity.PreQyInfoBean
import com.meltevik.manager.customer.mvp.model.entity.PrizeInfo
import com.meltevik.manager.customer.mvp.model.entity.SendRgQyHouseBean
import com.meltevik.manager.customer.mvp.model.entity.SendRgQyInfoBean
import com.meltevik.manager.customer.mvp.model.entity.YTBean
import com.meltevik.manager.customer.mvp.model.entity.YTDataBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface RgOrQyContract {

    interface Model : IModel {

        fun getCustomerType(orderId: String): Observable<ReBaseJson<CustomerType>>

        /**
         * getRgPreData and getQyPreData return different beans, yet their View callbacks take the
         * same list, trueName and truePhone shape.
         */
        fun getRgPreData(id: String): Observable<ReBaseJson<SendRgQyInfoBean>>


        fun getQyPreData(id: String): Observable<ReBaseJson<PreQyInfoBean>>

        /**
         * Needs a customerType String in addition to orderId.
         */
        fun getPayStatus(orderId: String, customerType: String): Observable<ReBaseJson<PayStatus>>

        /**
         * doSign, doSignOffline and doSubscribe all take the request body as one JSON String.
         */
        fun doSign(order_id: String, requestBody: String): Observable<ReBaseJson<Any>>

        /**
         * Takes the same arguments and returns the same reply as doSign, so only the method called
         * tells the two posts apart.
         */
        fun doSignOffline(order_id: String, requestBody: String): Observable<ReBaseJson<Any>>

        /**
         * Returns the same PreQyInfoBean as getQyPreData, and its callback takes the same list,
         * trueName and truePhone shape.
         */
        fun getSignOfflinePreData(id: String): Observable<ReBaseJson<PreQyInfoBean>>

        fun doSubscribe(order_id: String, requestBody: String): Observable<ReBaseJson<Any>>

        /**
         * Wraps PrizeInfo in ReBaseJson here, while SendRgOrQyContract's findPrize, with the same
         * arguments, uses BaseJson.
         */
        fun findPrize(customerId: String, nodeDate: String): Observable<ReBaseJson<PrizeInfo>>

        /**
         * Returns a YTDataBean, but the View's getYTList takes a List of YTBean.
         */
        fun yTList(buildings_id: String): Observable<ReBaseJson<YTDataBean>>
    }

    interface View : IView {

        fun getCustomerTypeResult(bean: CustomerType)

        fun getRgPreData(
                list: ArrayList<SendRgQyHouseBean>,
                trueName: String,
                truePhone: String
        )


        fun getQyPreData(
                list: ArrayList<SendRgQyHouseBean>,
                trueName: String,
                truePhone: String
        )

        fun getPayStatusResult(bean: PayStatus)

        /**
         * images reuse SendRgQyHouseBean, the same item type as the pre data lists, and type is a
         * plain String.
         */
        fun uploadSuccess(images: List<SendRgQyHouseBean>, type: String)

        fun getSignOfflinePreDataResult(
                list: ArrayList<SendRgQyHouseBean>,
                trueName: String,
                truePhone: String
        )

        fun getPrizeInfo(prizeInfo: PrizeInfo)

        fun getYTList(list: List<YTBean>)
    }
}
