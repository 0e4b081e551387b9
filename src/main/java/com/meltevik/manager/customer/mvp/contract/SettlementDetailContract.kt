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

        fun getSettlementDetail(houseId: String, customerId: String, type: String): Observable<BaseJson<SettlementDelInfo>>

        fun getSettlementCancel(houseId: String): Observable<BaseJson<Any>>

        /**
         * Thirteen String arguments in fixed order, the amount included; swapping neighbours still
         * compiles, so match the order carefully.
         */
        fun getOrderHandle(houseId: String, dealTime: String, amont: String, remitType: String, accountBank: String,
                           accountNo: String, deposit: String, address: String, idCard: String, brokerTel: String,
                           remark: String, remition: String, bankRemark: String): Observable<BaseJson<Any>>

        fun cancelSubmit(taskId: String): Observable<BaseJson<Any>>

        /**
         * pass is a String, not a Boolean.
         */
        fun reBackStatus(pass: String): Observable<BaseJson<Any>>
    }

    interface View : IView {

        /**
         * recordStatus and allowedClose are Ints passed beside the raw bean and the prepared list.
         */
        fun settlementDelInfo(info: SettlementDelInfo,
                              data: ArrayList<MultipleSettlementDetail>,
                              recordStatus: Int, allowedClose: Int)


        fun noNetViewShow()

        fun orderHandle()

        fun cancelBackMoneyOrder()
    }
}
