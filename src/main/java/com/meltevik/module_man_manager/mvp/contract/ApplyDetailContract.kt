/*
 * Loads one dynamic's detail by pdid, mid and type, and offers three actions on a dynamic by
 * dynamicId: pass, refuse and uneffect. Only the detail has a View callback.
 */
package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.ProjectDynamicDetail
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface ApplyDetailContract {

    interface View : IView {

        fun dynamicDetail(projectDynamicDetail: ProjectDynamicDetail)
    }

    interface Model : IModel {

        /**
         * dynamicDetail
         */
        fun dynamicDetail(pdid: String, mid: String, type: String): Observable<BaseJson<ProjectDynamicDetail>>


        fun pass(dynamicId: String): Observable<BaseJson<Any>>

        /**
         * Only refuse carries a reason; pass and uneffect send the id alone and return BaseJson of
         * Any.
         */
        fun refuse(dynamicId: String, reason: String): Observable<BaseJson<Any>>

        fun uneffect(dynamicId: String): Observable<BaseJson<Any>>


    }
}
