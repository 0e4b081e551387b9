package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.manager.customer.mvp.model.entity.PrevDealDate
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

/**
 *  功能 : 客户详情-修改约定时间
 */
interface SubscriptionDateModifyContract {

    interface Model : a_2 {

        fun prevDealDate(orderId: String, subcustomerId: String): Observable<BaseJson<PrevDealDate>>

        /**
         * date is a String, so the caller sets its format; the View declares no success callback,
         * only noNetViewShow.
         */
        fun submitDateModify(orderId: String, subcustomerId: String, date: String, remark: String): Observable<BaseJson<Any>>
    }

    interface View : c_2 {

        fun noNetViewShow()
    }
}
