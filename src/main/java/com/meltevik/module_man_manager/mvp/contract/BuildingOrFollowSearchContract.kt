package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.SearchChangeResult
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

import java.util.ArrayList

/**
 * One View callback serves two Model searches.
 */
interface BuildingOrFollowSearchContract {

    interface View : c_2 {
        /**
         * type is passed back with the results so the view can tell which search produced them.
         */
        fun getSearchList(type: String, searchChangeResults: ArrayList<SearchChangeResult>)

    }

    interface Model : a_2 {
        fun searchByType(type: String, name: String, cityId: String): Observable<BaseJson<ArrayList<SearchChangeResult>>>
        /**
         * Same parameters and result type as searchByType. Only the call that is made differs.
         */
        fun searchBrandByType(type: String, name: String, cityId: String): Observable<BaseJson<ArrayList<SearchChangeResult>>>
    }
}
