package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.BuildingInfo
import com.meltevik.module_man_manager.mvp.model.entity.BuildingList
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface TaskBuildingListContract {

    /**
     * Building and brand lists share the BuildingList response type. Brands take fewer filters: no
     * area, plate, grade or project type.
     */
    interface Model : IModel {
        /**
         * 获取楼盘列表
         */
        fun getBuildingList(channelType: String,
                            areaId: String,
                            plateId: String,
                            projectGrade: String,
                            visitState: String,
                            projectType: String,
                            page: Int,
                            projectId: String,
                            visitorId: String): Observable<BaseJson<BuildingList>>

        /**
         * 获取品牌列表
         */
        fun getBrandList(channelType: String,
                         visitState: String,
                         page: Int,
                         brandId: String,
                         visitorId: String): Observable<BaseJson<BuildingList>>
    }

    interface View : IView {
        fun noNetViewShow()
        /**
         * Both totals arrive as Strings, not numbers.
         */
        fun buildingListResult(listResult: ArrayList<BuildingInfo>, kaTotalText: String, followTotalText: String)
        /**
         * Brand results come back through their own callback, with no KA total.
         */
        fun brandListResultu(listResult: ArrayList<BuildingInfo>, followTotalText: String)
    }

}
