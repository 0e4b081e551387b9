package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface BackMoneyOrderSubmitContract {

    interface Model : IModel {
        /**
         * amount is typed String like remark, so swapping them still compiles.
         */
        fun submitBackMoney(userId: String, orderId: String, amount: String, remark: String): Observable<BaseJson<Any>>
    }

    interface View : IView {
    }
}
