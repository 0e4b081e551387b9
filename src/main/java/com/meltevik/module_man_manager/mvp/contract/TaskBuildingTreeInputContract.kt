package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.BuildingInputTreeList
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

interface TaskBuildingTreeInputContract {

    /**
     * The tree is loaded by buildingId but saved by brandId, with the whole tree sent as one
     * String.
     */
    interface Model : a_2 {
        /**
         * 获取楼盘tree
         */
        fun getBuildingInputTree(buildingId: String): Observable<BaseJson<BuildingInputTreeList>>

        /**
         * 保存tree信息
         */
        fun saveBuildingInputTree(brandId: String, tree: String): Observable<BaseJson<Any>>
    }

    interface View : c_2 {
        /**
         * This is nullable, unlike the show contract's callback, so the view must handle a missing
         * tree.
         */
        fun buildingInputTreeResult(buildingInputTreeList: BuildingInputTreeList?)
        fun saveBuildingTreeResult(result: String)
    }

}
