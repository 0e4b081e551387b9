/*
 * Declares one Model call that submits a settlement's item list with a date and a remark, and an
 * empty View with no result callback.
 */
package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.model.entity.ReSubmitBackMoneyDetailBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface ReBackMoneyOrderSubmitContract {

    interface Model : IModel {

        /**
         * remark is the only nullable argument, and the other three must be non-null.
         */
        fun submitReBackMoney(settlementId: String, backDate: String,
                              list: ArrayList<ReSubmitBackMoneyDetailBean>, remark: String?): Observable<ReBaseJson<Any>>
    }

    interface View : IView {


    }
}
