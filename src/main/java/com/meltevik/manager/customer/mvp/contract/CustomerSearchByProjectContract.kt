package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.manager.customer.mvp.model.entity.ProjectFilter
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface CustomerSearchByProjectContract {

    interface Model : IModel {
        /**
         * Takes the token alone, with no keyword or page. The payload is a bare list.
         */
        fun searchByProject(token: String): Observable<BaseJson<ArrayList<ProjectFilter>>>
    }

    interface View : IView {
        fun refreshAdapter(list: ArrayList<ProjectFilter>)

        fun noNetViewShow()
    }
}
