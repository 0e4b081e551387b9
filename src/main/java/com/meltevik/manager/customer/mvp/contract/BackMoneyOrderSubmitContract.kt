package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface BackMoneyOrderSubmitContract {

    interface Model : IModel {
        /**
         * The JSON data is typed String like remark, so swapping them still compiles.
         */
        fun submitBackMoney(order: String, backDate: String, json: String, remark: String): Observable<BaseJson<Any>>
    }

    interface View : IView {
    }
}
