package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.model.entity.BackHomeDetailInfo
import com.meltevik.manager.customer.mvp.model.entity.MultipleBackHomeDetail
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface BackHomeDetailContract {

    interface Model : IModel {
        /**
         * Keyed by id alone, with no user id, unlike refuseBackHome.
         */
        fun backHomeDetail(id: String): Observable<ReBaseJson<BackHomeDetailInfo>>

        /**
         * userId, orderId and content are all Strings, so keep this order when calling.
         */
        fun refuseBackHome(userId: String, orderId: String, content: String): Observable<ReBaseJson<Any>>

    }

    interface View : IView {
        /**
         * Receives the multi-type row list and the full detail object in one call.
         */
        fun multiBackHome(list: ArrayList<MultipleBackHomeDetail>,backHomeInfo:BackHomeDetailInfo)

        fun noNetViewShow()
    }
}
