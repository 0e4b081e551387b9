package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.model.entity.BackHomeInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface BackHomeContract {

    /**
     * The status, the two dates, the project id and the page are all Strings, so a swapped
     * argument still compiles. Keep this order.
     */
    interface Model : IModel {
        fun getBackHomeList(status: String, startDate: String, endDate: String, projectId: String, page: String): Observable<ReBaseJson<BackHomeInfo>>
    }

    interface View : IView {
        fun noNetViewShow()

        /**
         * Receives the whole BackHomeInfo response in one call.
         */
        fun getBackHomeListData(info: BackHomeInfo)

    }
}
