package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.ProjectDynamic
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

/**
 * Paged audit list. page is an Int and keyword a free-text filter.
 */
interface ApplyContract {

    interface View : c_2 {

        fun auditListData(projectDynamic: ProjectDynamic)

        fun noNetViewShow()
    }

    interface Model : a_2 {

        /**
         * auditList
         */
        fun auditList(type: String, page: Int, keyword: String): Observable<BaseJson<ProjectDynamic>>

    }
}
