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

        fun getReSettlementDetail(settlementId: String): Observable<ReBaseJson<ReSettlementDetailBean>>

        fun getTickerInfo(settlementId: String): Observable<ReBaseJson<ReSettlementTicketBean>>

        fun showBackMoney(settlementId: String): Observable<ReBaseJson<ReApplyPreviewBean>>

        /**
         * Every argument except imgs is a String, dates included; imgs is a List while
         * uploadOnlyImage takes an ArrayList.
         */
        fun getOrderHandle(
                settlementId: String,
                imgs: List<RequestImageUrl>,
                status: String,
                developerId: String,
                invoiceContent: String,
                invoiceEntity: String,
                invoiceNum: String,
                invoiceType: String,
                urgent: String,
                reason: String,
                invoiceTime: String,
                backedTime: String,
                remark: String
        ): Observable<ReBaseJson<Any>>

        /**
         * reUploadTicket and showCreatedOrder are keyed by the settlement id like the calls above.
         */
        fun reUploadTicket(settlementId: String): Observable<ReBaseJson<Any>>

        fun showCreatedOrder(settlementId: String): Observable<ReBaseJson<ReApplyPreviewBean>>

        fun uploadOnlyImage(
                settlementId: String,
                handleType: String,
                imgs: ArrayList<RequestImageUrl>
        ): Observable<ReBaseJson<Any>>

        /**
         * cancelSubmit requires a reason; cancelBackMoney takes only settlementId.
         */
        fun cancelSubmit(
                settlementId: String,
                revokeReason: String
        ): Observable<ReBaseJson<Any>>

        fun cancelBackMoney(settlementId: String): Observable<ReBaseJson<Any>>
    }

    interface View : IView {
        fun noNetViewShow()

        /**
         * The View gets the raw bean and a prepared list together with the upload row's position
         * and adapter index.
         */
        fun getReSettlementDetail(
                info: ReSettlementDetailBean,
                data: ArrayList<MultipleReSettlementDetail>,
                uploadPosition: Int,
                uploadAdapterPosition: Int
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
