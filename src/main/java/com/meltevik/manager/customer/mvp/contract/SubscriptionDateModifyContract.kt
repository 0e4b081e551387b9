package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.manager.customer.mvp.model.entity.PrevDealDate
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

/**
 *  功能 : 客户详情-修改约定时间
 */
interface SubscriptionDateModifyContract {

    interface Model : IModel {

        fun prevDealDate(customer_id: String, rengou_date: String): Observable<BaseJson<PrevDealDate>>

        /**
         * rengou_date is a String, so the caller sets its format; the View declares no success callback,
         * only noNetViewShow.
         */
        fun submitDateModify(customer_id: String, rengou_date: String, modify_contact: String, modify_reason: String): Observable<BaseJson<Any>>
    }

    interface View : IView {

        fun noNetViewShow()
    }
}
