package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.model.entity.BackHomeInfo
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

interface BackHomeContract {

    /**
     * Five filters follow userId, all of type String, so a swapped argument still compiles. Keep
     * this order.
     */
    interface Model : a_2 {
        fun getBackHomeList(userId: String, startDate: String, endDate: String, status: String, keyword: String): Observable<ReBaseJson<BackHomeInfo>>
    }

    interface View : c_2 {
        fun noNetViewShow()

        /**
         * Receives the whole BackHomeInfo response in one call.
         */
        fun getBackHomeListData(info: BackHomeInfo)

    }
}
