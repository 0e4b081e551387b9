/*
 * Keyword search with two Model entries that share one signature and one result, a BaseJson of
 * ArrayList of SearchChangeResult. The View gets the list together with its keyword.
 */
package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.SearchChangeResult
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface BuildingOrFollowSearchContract {

    interface View : IView {
        /**
         * keyword comes back with the results so the view can tell which search produced them.
         */
        fun getSearchList(keyword: String, searchChangeResults: ArrayList<SearchChangeResult>)

    }

    interface Model : IModel {
        fun searchByType(type: String, keyword: String, channelType: String): Observable<BaseJson<ArrayList<SearchChangeResult>>>
        /**
         * Takes the same arguments as searchByType; which of the two runs is up to the caller.
         */
        fun searchBrandByType(type: String, keyword: String, channelType: String): Observable<BaseJson<ArrayList<SearchChangeResult>>>
    }
}
