/*
 * The model fetches selectable projects as a BaseJson-wrapped list, and the view receives a plain
 * list to show, either from the server or filtered locally.
 */
package com.meltevik.commonsdk.http

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.ProjectSelectBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface SelectProjectContract {
    interface View : IView {
        fun projectList(data:ArrayList<ProjectSelectBean>)
    }

    interface Model : IModel {
        fun projectSelectList(): Observable<BaseJson<ArrayList<ProjectSelectBean>>>
    }
}
