package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.manager.customer.mvp.model.entity.MultipleSettlementDetail
import com.meltevik.manager.customer.mvp.model.entity.SettlementDelInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

/**
 *  功能 : 客户详情-结佣管理
 */
interface SettlementDetailContract {

    interface Model : IModel {

        fun getSettlementDetail(order: String, mid: String, status: String): Observable<BaseJson<SettlementDelInfo>>

        fun getSettlementCancel(order: String): Observable<BaseJson<Any>>

        /**
         * Thirteen String arguments in fixed order, the dates included; swapping neighbours still
         * compiles, so match the order carefully.
         */
        fun getOrderHandle(order: String, imgs: String, status: String, developerId: String, invoiceContent: String,
                           invoiceEntity: String, invoiceNum: String, invoiceType: String, urgent: String, reason: String,
                           invoiceTime: String, backedTime: String, remark: String): Observable<BaseJson<Any>>

        fun cancelSubmit(orderNo: String): Observable<BaseJson<Any>>

        /**
         * Like cancelSubmit, this takes the order number alone.
         */
        fun reBackStatus(orderNo: String): Observable<BaseJson<Any>>
    }

    interface View : IView {

        /**
         * uploadPosition and uploadAdapterPosition are Ints passed beside the raw bean and the
         * prepared list.
         */
        fun settlementDelInfo(info: SettlementDelInfo,
                              data: ArrayList<MultipleSettlementDetail>,
                              uploadPosition: Int, uploadAdapterPosition: Int)


        fun noNetViewShow()

        fun orderHandle()

        fun cancelBackMoneyOrder()
    }
}
