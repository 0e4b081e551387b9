package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.model.entity.MultipleReSettlementDetail
import com.meltevik.manager.customer.mvp.model.entity.ReApplyPreviewBean
import com.meltevik.manager.customer.mvp.model.entity.ReSettlementDetailBean
import com.meltevik.manager.customer.mvp.model.entity.ReSettlementTicketBean
import com.meltevik.manager.customer.mvp.model.entity.RequestImageUrl
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface ReSettlementDetailContract {

    interface Model : IModel {

        fun getReSettlementDetail(id: String): Observable<ReBaseJson<ReSettlementDetailBean>>

        fun getTickerInfo(orderId: String): Observable<ReBaseJson<ReSettlementTicketBean>>

        fun showBackMoney(orderId: String): Observable<ReBaseJson<ReApplyPreviewBean>>

        /**
         * Every argument except images is a String, amount and dates included; images is a
         * List while uploadOnlyImage takes an ArrayList.
         */
        fun getOrderHandle(
                orderId: String,
                images: List<RequestImageUrl>,
                payDealDate: String,
                amount: String,
                dealPayType: String,
                kaihuName: String,
                AccountCard: String,
                AccountCity: String,
                AccountNum: String,
                bankNumber: String,
                payphoneNumber: String,
                deal_desc: String,
                invoiceDate: String
        ): Observable<ReBaseJson<Any>>

        /**
         * reUploadTicket and showCreatedOrder are keyed by id rather than orderId.
         */
        fun reUploadTicket(id: String): Observable<ReBaseJson<Any>>

        fun showCreatedOrder(id: String): Observable<ReBaseJson<ReApplyPreviewBean>>

        fun uploadOnlyImage(
                commissionId: String,
                editDesc: String,
                photos: ArrayList<RequestImageUrl>
        ): Observable<ReBaseJson<Any>>

        /**
         * cancelSubmit requires a reason; cancelBackMoney takes only orderId.
         */
        fun cancelSubmit(
                orderId: String,
                reason: String
        ): Observable<ReBaseJson<Any>>

        fun cancelBackMoney(orderId: String): Observable<ReBaseJson<Any>>
    }

    interface View : IView {
        fun noNetViewShow()

        /**
         * The View gets the raw bean and a prepared list together with two Int status codes.
         */
        fun getReSettlementDetail(
                info: ReSettlementDetailBean,
                data: ArrayList<MultipleReSettlementDetail>,
                status: Int,
                closeStatus: Int
        )

        /**
         * Both this and showCreatedOrder hand the View a String, though the Model returns
         * ReApplyPreviewBean.
         */
        fun showBackMoney(result: String)

        fun orderHandle()

        fun showCreatedOrder(result: String)

        fun cancelBackMoneyOrder()

    }
}
