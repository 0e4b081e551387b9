package com.meltevik.module_list.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_list.mvp.model.entity.HouseDetail
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface PrefeerentialDetailContract {
    interface View : IView {
        fun setData(data: HouseDetail)
    }

    interface Model : IModel {
        /**
         * A house detail is looked up by project id and phId (sent as phid). The token argument is
         * not read: the model sends the logged-in user's token instead.
         */
        fun houseDetail(projectId: String, phId: String, token: String): Observable<BaseJson<HouseDetail>>
    }
}
