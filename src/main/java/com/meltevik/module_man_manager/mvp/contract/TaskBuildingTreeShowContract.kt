package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.BuildingInputTreeList
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

interface TaskBuildingTreeShowContract {

    interface Model : a_2 {
        /**
         * 获取楼盘tree
         */
        fun getBuildingTree(buildingId: String): Observable<BaseJson<BuildingInputTreeList>>
    }

    interface View : c_2 {
        /**
         * Non-null here, while the input contract's matching callback accepts null. A null tree
         * must not be forwarded.
         */
        fun getBuildingTreeResult(buildingInputTreeList: BuildingInputTreeList)
    }

}
