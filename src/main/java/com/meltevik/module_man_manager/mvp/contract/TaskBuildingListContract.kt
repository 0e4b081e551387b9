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
     * district, area, keyword or type.
     */
    interface Model : IModel {
        /**
         * 获取楼盘列表
         */
        fun getBuildingList(cityId: String,
                            districtId: String,
                            areaId: String,
                            userId: String,
                            keyword: String,
                            type: String,
                            page: Int,
                            orderBy: String,
                            order: String): Observable<BaseJson<BuildingList>>

        /**
         * 获取品牌列表
         */
        fun getBrandList(cityId: String,
                         userId: String,
                         page: Int,
                         orderBy: String,
                         order: String): Observable<BaseJson<BuildingList>>
    }

    interface View : IView {
        fun noNetViewShow()
        /**
         * isBuilding tells the view which query produced the list. total arrives as a String, not
         * a number.
         */
        fun buildingListResult(listResult: ArrayList<BuildingInfo>, total: String, isBuilding: String)
        /**
         * Brand results come back through their own callback, with no isBuilding flag.
         */
        fun brandListResultu(listResult: ArrayList<BuildingInfo>, total: String)
    }

}
