/*
 * Binds a view that shows a no-network state or takes a ProjectPerformance with a model that
 * fetches it by project id, time type, rank type and page, all passed as strings.
 */
package com.meltevik.module_performance.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_performance.mvp.model.entity.ProjectPerformance
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface ProjectPerformanceContract {
    interface View : IView {
        fun noNetViewShow()

        fun projectTradeInfo(info: ProjectPerformance)

    }

    interface Model : IModel {
        fun projectTradeInfo(project_id: String, time_type: String, rank_type: String, page: String): Observable<BaseJson<ProjectPerformance>>
    }
}
