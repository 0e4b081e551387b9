/*
 * Handles taps on a row of feature filter chips, keeping the adapter's FeatureFilter items in a
 * single-selection state and reporting through IProjectFilter. Each tap first rewrites isClick on
 * the adapter's own items, then calls doFilter, then getProjectFilter with that same list so the
 * owner can redraw it.
 */
package com.meltevik.manager.customer.mvp.presenter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltevik.commonsdk.bean.FeatureFilter
import com.scwang.smartrefresh.layout.constant.RefreshState

class DataParserPresenter(inProjectFilter: IProjectFilter) {


    var iProjectFilter: IProjectFilter = inProjectFilter

    fun projectFilterClick(adapter: BaseQuickAdapter<*, *>, i: Int) {
        // The unchecked cast expects FeatureFilter items and i must be a valid index. With B
        // selected among A, B, C, tapping B clears all and sends an empty id with B's name;
        // tapping C selects only C and sends C's id.
        val featureFilterList = adapter.data as ArrayList<FeatureFilter>
        if (featureFilterList[i].isClick) {
            for (j in featureFilterList.indices) {
                featureFilterList[j].isClick = false
            }
            iProjectFilter.doFilter("", featureFilterList[i].filter_name)
        } else {
            for (j in featureFilterList.indices) {
                featureFilterList[j].isClick = j == i
            }
            iProjectFilter.doFilter(featureFilterList[i].filter_id, featureFilterList[i].filter_name)
        }
        iProjectFilter.getProjectFilter(featureFilterList)
    }

    interface IProjectFilter {
        /**
         * 执行筛选操作
         */
        fun doFilter(filterId: String, filterName: String)

        fun getProjectFilter(list: List<FeatureFilter>)
    }

    /**
     * 不可以取消的条件筛选，刷新或加载时不处理
     */
    fun projectFilterClickUnCancel(adapter: BaseQuickAdapter<*, *>, i: Int, state: RefreshState?) {
        // A null state passes; unlike projectFilterClick, tapping the selected chip keeps it
        // selected and repeats the filter.
        if (state == RefreshState.RefreshFinish || state == RefreshState.Refreshing ||
                state == RefreshState.LoadFinish || state == RefreshState.Loading) {
            return
        }
        val featureFilterList = adapter.data as ArrayList<FeatureFilter>
        for (j in featureFilterList.indices) {
            featureFilterList[j].isClick = j == i
        }
        iProjectFilter.doFilter(featureFilterList[i].filter_id, featureFilterList[i].filter_name)
        iProjectFilter.getProjectFilter(featureFilterList)
    }


}
