package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.ProjectDynamic
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

/**
 * Paged audit list. page is an Int; status and type filter the list.
 */
interface ApplyContract {

    interface View : IView {

        fun auditListData(projectDynamic: ProjectDynamic)

        fun noNetViewShow()
    }

    interface Model : IModel {

        /**
         * auditList
         */
        fun auditList(status: String, page: Int, type: String): Observable<BaseJson<ProjectDynamic>>

    }
}
