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

        fun getCustomerType(customerId: String): Observable<ReBaseJson<CustomerType>>

        /**
         * getRgPreData and getQyPreData return different beans, yet their View callbacks take the
         * same list, orderId and customer_id shape.
         */
        fun getRgPreData(id: String): Observable<ReBaseJson<SendRgQyInfoBean>>


        fun getQyPreData(id: String): Observable<ReBaseJson<PreQyInfoBean>>

        fun getPayStatus(houseId: String, customerId: String): Observable<ReBaseJson<PayStatus>>

        /**
         * doSign, doSignOffline and doSubscribe all take images as one String, not a list.
         */
        fun doSign(orderId: String, images: String): Observable<ReBaseJson<Any>>

        fun doSignOffline(orderId: String, images: String): Observable<ReBaseJson<Any>>

        /**
         * Returns the same PreQyInfoBean as getQyPreData; the result goes to
         * getSignOfflinePreDataResult.
         */
        fun getSignOfflinePreData(id: String): Observable<ReBaseJson<PreQyInfoBean>>

        fun doSubscribe(orderId: String, images: String): Observable<ReBaseJson<Any>>

        fun findPrize(orderId: String, customerId: String): Observable<ReBaseJson<PrizeInfo>>

        /**
         * Returns the YTDataBean wrapper, while the View's getYTList takes a java.util.List of
         * YTBean.
         */
        fun yTList(orderId: String): Observable<ReBaseJson<YTDataBean>>
    }

    interface View : IView {

        fun getCustomerTypeResult(bean: CustomerType)

        fun getRgPreData(
                list: ArrayList<SendRgQyHouseBean>,
                orderId: String,
                customer_id: String
        )


        fun getQyPreData(
                list: ArrayList<SendRgQyHouseBean>,
                orderId: String,
                customer_id: String
        )

        fun getPayStatusResult(bean: PayStatus)

        /**
         * The type String travels with the images; keep its values consistent across every caller.
         */
        fun uploadSuccess(images: List<SendRgQyHouseBean>, type: String)

        fun getSignOfflinePreDataResult(
                list: ArrayList<SendRgQyHouseBean>,
                orderId: String,
                customer_id: String
        )

        fun getPrizeInfo(prizeInfo: PrizeInfo)

        fun getYTList(list: List<YTBean>)
    }
}
