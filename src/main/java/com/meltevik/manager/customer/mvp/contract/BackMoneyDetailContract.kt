/*
 * Pairs a Model that fetches a BackMoneyDetailInfo list by id and creates an order from a pid plus
 * JSON text with a View that receives that list or a no-network signal.
 */
package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.manager.customer.mvp.model.entity.BackMoneyDetailInfo
import com.meltevik.manager.customer.mvp.model.entity.SettCreate
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface BackMoneyDetailContract {

    interface Model : IModel {
        /**
         * The list comes wrapped in BaseJson, and the View's getBackMoneyList takes it already
         * unwrapped.
         */
        fun getBackMoneyList(id: String): Observable<BaseJson<ArrayList<BackMoneyDetailInfo>>>

        /**
         * Both arguments are Strings: pid first, then the JSON data.
         */
        fun createOrder(pid: String, jsonString: String): Observable<BaseJson<SettCreate>>
    }

    interface View : IView {
        fun getBackMoneyList(list: ArrayList<BackMoneyDetailInfo>)

        fun noNetViewShow()
    }
}
