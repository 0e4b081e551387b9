/*
 * Declares the contract between the cooperation project list screen and its data source. The model
 * returns the filtered, paged project list as an RxJava Observable, and the view receives the
 * total count and the loaded projects.
 */
package com.meltevik.module_list.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_list.mvp.model.entity.CooperationList
import com.meltevik.module_list.mvp.model.entity.CooperationProjects
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface CooperationProjectListContract {
    interface View : IView {
        fun noNetViewShow()

        /**
         * The count arrives as a String, not a number.
         */
        fun getTotalCount(count: String)

        fun getCooperationProjectData(data: ArrayList<CooperationProjects>)
    }

    interface Model : IModel {
        /**
         * Cooperation (or nearby, when latitude and longitude are given) projects, filtered; page
         * selects the slice.
         */
        fun cooperationProjectList(start_date: String, end_date: String, filter_id: String, fid: String, channel_type: String,
                                   broker_id: String, company_id: String, store_id: String, project_status: String,
                                   latitude: String, longitude: String, page: Int): Observable<BaseJson<CooperationList>>
    }
}
