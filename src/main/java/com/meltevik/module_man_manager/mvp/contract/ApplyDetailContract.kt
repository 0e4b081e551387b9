package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.ProjectDynamicDetail
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

/**
 * Detail view of one dynamic, plus the three decisions that can be taken on it.
 */
interface ApplyDetailContract {

    interface View : c_2 {

        fun dynamicDetail(projectDynamicDetail: ProjectDynamicDetail)
    }

    interface Model : a_2 {

        /**
         * dynamicDetail
         */
        fun dynamicDetail(type: String, applyId: String, userId: String): Observable<BaseJson<ProjectDynamicDetail>>


        fun pass(dynamicId: String): Observable<BaseJson<Any>>

        /**
         * Of the three decisions, only refuse carries a reason. All three return an untyped
         * payload.
         */
        fun refuse(dynamicId: String, reason: String): Observable<BaseJson<Any>>

        fun uneffect(dynamicId: String): Observable<BaseJson<Any>>


    }
}
