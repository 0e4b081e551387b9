package com.meltevik.module_list.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_list.mvp.model.entity.MapDataInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface StoreCompanyMapContract {
    interface View : IView {
        fun getMapDataResult(mapData: ArrayList<MapDataInfo>)
    }

    interface Model : IModel {
        /**
         * Takes the type, the list filters and the zoom level, but returns all map points at once,
         * with no page.
         */
        fun getMapData(type: String, manage_status: String, company_co_type: String, level: String, area_id: String, plate_id: String, account_id: String): Observable<BaseJson<ArrayList<MapDataInfo>>>
    }
}
