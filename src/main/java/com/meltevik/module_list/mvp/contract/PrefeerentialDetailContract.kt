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
         * A house detail is looked up by both price id and project id, plus a type.
         */
        fun houseDetail(projectId: String, phId: String, token: String): Observable<BaseJson<HouseDetail>>
    }
}
