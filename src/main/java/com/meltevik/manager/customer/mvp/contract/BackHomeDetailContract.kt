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
         * Keyed by the order id alone, unlike refuseBackHome.
         */
        fun backHomeDetail(id: String): Observable<ReBaseJson<BackHomeDetailInfo>>

        /**
         * order_id, reject_remark and issue_type are all Strings, so keep this order when calling.
         */
        fun refuseBackHome(order_id: String, reject_remark: String, issue_type: String): Observable<ReBaseJson<Any>>

    }

    interface View : IView {
        /**
         * Receives the multi-type row list and the full detail object in one call.
         */
        fun multiBackHome(list: ArrayList<MultipleBackHomeDetail>,backHomeInfo:BackHomeDetailInfo)

        fun noNetViewShow()
    }
}
