package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.BuildingInputTreeList
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface TaskBuildingTreeInputContract {

    /**
     * The tree is loaded and saved by project_id, with the whole tree sent as one String.
     */
    interface Model : IModel {
        /**
         * 获取楼盘tree
         */
        fun getBuildingInputTree(project_id: String): Observable<BaseJson<BuildingInputTreeList>>

        /**
         * 保存tree信息
         */
        fun saveBuildingInputTree(project_id: String, relate_tree: String): Observable<BaseJson<Any>>
    }

    interface View : IView {
        /**
         * This is nullable, unlike the show contract's callback, so the view must handle a missing
         * tree.
         */
        fun buildingInputTreeResult(buildingInputTreeList: BuildingInputTreeList)
        fun saveBuildingTreeResult(result: String)
    }

}
