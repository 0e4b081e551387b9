package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.manager.customer.mvp.model.entity.BackMoneyDetailInfo
import com.meltevik.manager.customer.mvp.model.entity.SettCreate
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

import java.util.ArrayList

interface BackMoneyDetailContract {

    interface Model : a_2 {
        /**
         * The payload is a bare ArrayList inside BaseJson, with no paging wrapper.
         */
        fun getBackMoneyList(id: String): Observable<BaseJson<ArrayList<BackMoneyDetailInfo>>>

        /**
         * Both arguments are Strings: userId first, then the record id.
         */
        fun createOrder(userId: String, id: String): Observable<BaseJson<SettCreate>>
    }

    interface View : c_2 {
        fun getBackMoneyList(list: ArrayList<BackMoneyDetailInfo>)

        fun noNetViewShow()
    }
}
