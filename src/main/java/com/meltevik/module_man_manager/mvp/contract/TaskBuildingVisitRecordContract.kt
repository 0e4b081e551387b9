/*
 * Declares the Model and View pair for paging visit records for either a building, by projectId,
 * or a brand, by brandId. Both share the BuildingVisitRecordList type.
 */
package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.BuildingVisitRecordList
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface TaskBuildingVisitRecordContract {

    interface Model : IModel {
        /**
         * Here page is a String, while the building list contracts take an Int.
         */
        fun getBuildingVisitRecord(projectId: String, channelType: String, page: String): Observable<BaseJson<BuildingVisitRecordList>>
        fun getBrandVisitRecord(brandId: String, channelType: String, page: String): Observable<BaseJson<BuildingVisitRecordList>>
    }

    interface View : IView {
        fun buildingVisitRecordResult(buildingVisitRecordList: BuildingVisitRecordList)
        /**
         * Brand records come back through their own callback, separate from buildings.
         */
        fun brandVisitRecordResult(buildingVisitRecordList: BuildingVisitRecordList)
    }

}
