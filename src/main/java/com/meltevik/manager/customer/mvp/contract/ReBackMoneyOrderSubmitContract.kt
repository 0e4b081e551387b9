package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.model.entity.ReSubmitBackMoneyDetailBean
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

import java.util.ArrayList

interface ReBackMoneyOrderSubmitContract {

    interface Model : a_2 {

        /**
         * Uses the same ReSubmitBackMoneyDetailBean list as backMoneyPreview; the View declares no
         * callback for the outcome.
         */
        fun submitReBackMoney(orderId: String, result: String,
                              applyGoods: ArrayList<ReSubmitBackMoneyDetailBean>, customerId: String): Observable<ReBaseJson<Any>>
    }

    interface View : c_2 {


    }
}
