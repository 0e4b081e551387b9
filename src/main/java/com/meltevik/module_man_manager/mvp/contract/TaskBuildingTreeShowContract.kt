/*
 * Declares the Model and View pair for loading a project's building tree by projectId and showing
 * it in the View.
 */
package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.BuildingInputTreeList
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface TaskBuildingTreeShowContract {

    interface Model : IModel {
        /**
         * 获取楼盘tree
         */
        fun getBuildingTree(projectId: String): Observable<BaseJson<BuildingInputTreeList>>
    }

    interface View : IView {
        /**
         * Takes the same BuildingInputTreeList type that the tree input contract loads and saves.
         */
        fun getBuildingTreeResult(buildingInputTreeList: BuildingInputTreeList)
    }

}
