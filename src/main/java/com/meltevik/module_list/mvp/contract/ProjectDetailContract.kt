/*
 * Declares a project-detail view and model. The model fetches a ProjectDetail and a list of
 * ProjectCommissionerBean, both by project id. The view takes the detail with its rows, and takes
 * the commissioner list for a popup.
 */
package com.meltevik.module_list.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_list.mvp.model.entity.MultipleProjectDetail
import com.meltevik.module_list.mvp.model.entity.ProjectCommissionerBean
import com.meltevik.module_list.mvp.model.entity.ProjectDetail
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface ProjectDetailContract {
    interface View : IView {
        /**
         * Receives both the split rows and the raw detail they came from.
         */
        fun multiProject(multiItem: ArrayList<MultipleProjectDetail>, detail: ProjectDetail)
        fun noNetViewShow()
        fun showPopWindow(telephones: ArrayList<ProjectCommissionerBean>)
    }

    interface Model : IModel {
        fun projectDetail(projectId: String): Observable<BaseJson<ProjectDetail>>
        fun getTelephones(projectId: String): Observable<BaseJson<ArrayList<ProjectCommissionerBean>>>

    }
}
