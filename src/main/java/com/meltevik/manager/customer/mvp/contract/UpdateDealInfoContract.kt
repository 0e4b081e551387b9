/*
 * Declares a Model that reads a DealInfoUpdateBean by customer_id and posts a modify apply. The
 * View takes that bean together with a prepared ArrayList of MultiDealInfo.
 */
package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.manager.customer.mvp.model.entity.DealInfoUpdateBean
import com.meltevik.manager.customer.mvp.model.entity.MultiDealInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

/**
 *  功能 : 客户详情-成交修改申请
 */
interface UpdateDealInfoContract {

    interface Model : IModel {

        fun dealModifyUpdate(customer_id: String): Observable<BaseJson<DealInfoUpdateBean>>

        /**
         * modify_voucher and modify_param are Strings; like the lookup, this call takes
         * customer_id.
         */
        fun applyDealModify(customer_id: String, type: String, modify_voucher: String, modify_reason: String,
                            modify_param: String): Observable<BaseJson<Any>>
    }

    interface View : IView {

        /**
         * Both info and data are required, and the View gets no callback for applyDealModify's
         * result.
         */
        fun updateDealInfo(info: DealInfoUpdateBean,
                           data: ArrayList<MultiDealInfo>)

        fun noNetViewShow()
    }
}
