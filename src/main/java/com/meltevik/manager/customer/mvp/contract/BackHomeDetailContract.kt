package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.model.entity.BackHomeDetailInfo
import com.meltevik.manager.customer.mvp.model.entity.MultipleBackHomeDetail
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

import java.util.ArrayList

interface BackHomeDetailContract {

    interface Model : a_2 {
        /**
         * Keyed by id alone, with no user id, unlike refuseBackHome.
         */
        fun backHomeDetail(id: String): Observable<ReBaseJson<BackHomeDetailInfo>>

        /**
         * userId, orderId and content are all Strings, so keep this order when calling.
         */
        fun refuseBackHome(userId: String, orderId: String, content: String): Observable<ReBaseJson<Any>>

    }

    interface View : c_2 {
        /**
         * Receives the multi-type row list and the full detail object in one call.
         */
        fun multiBackHome(list: ArrayList<MultipleBackHomeDetail>,backHomeInfo:BackHomeDetailInfo)

        fun noNetViewShow()
    }
}
