/*
 * Every Model method returns a BaseJson-wrapped Observable. The two reads each have a matching
 * View callback, while createApply yields BaseJson of Any and has no View callback.
 */
package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.ProjectSelectBean
import com.meltevik.module_man_manager.mvp.model.entity.ProjectDynamicDetail
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

/**
 * Creating an apply needs two inputs first: the project list, and the detail loaded by pdid.
 */
interface CreateApplyContract {

    /**
     * Callback names match the Model reads they pair with: projectList and dynamicDetail.
     */
    interface View : IView {

        /**
         * 项目列表
         */
        fun projectList(projects: ArrayList<ProjectSelectBean>)

        /**
         * dynamicDetail
         */
        fun dynamicDetail(projectDynamicDetail: ProjectDynamicDetail)


    }

    /**
     * createApply takes six Strings, with pdid last. wuba_project_id, content, url, type and
     * status share one type, so the compiler does not check their order.
     */
    interface Model : IModel {

        /**
         * projectList
         */
        fun projectList(): Observable<BaseJson<ArrayList<ProjectSelectBean>>>

        /**
         * dynamicDetail
         */
        fun dynamicDetail(pdid: String): Observable<BaseJson<ProjectDynamicDetail>>

        /**
         * 申请汇报动态
         */
        fun createApply(wuba_project_id: String, content: String,
                        url: String, type: String, status: String, pdid: String): Observable<BaseJson<Any>>


    }
}
