package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.BuildingVisitRecordList
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

interface TaskBuildingVisitRecordContract {

    /**
     * Building and brand records share one response type. They report through separate callbacks,
     * so the view knows which id was queried.
     */
    interface Model : a_2 {
        fun getBuildingVisitRecord(buildingId: String, showMouth: String, token: String): Observable<BaseJson<BuildingVisitRecordList>>
        fun getBrandVisitRecord(brandId: String, showMouth: String, token: String): Observable<BaseJson<BuildingVisitRecordList>>
    }

    interface View : c_2 {
        fun buildingVisitRecordResult(buildingVisitRecordList: BuildingVisitRecordList)
        fun brandVisitRecordResult(buildingVisitRecordList: BuildingVisitRecordList)
    }

}
