package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

interface BackMoneyOrderSubmitContract {

    interface Model : a_2 {
        /**
         * amount is typed String like remark, so swapping them still compiles.
         */
        fun submitBackMoney(userId: String, orderId: String, amount: String, remark: String): Observable<BaseJson<Any>>
    }

    interface View : c_2 {
    }
}
