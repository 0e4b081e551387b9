/*
 * Keeps at most one FeatureFilter in an adapter's data list selected and reports each change
 * through IProjectFilter. Both click methods change the adapter's list in place, then call
 * doFilter with the chosen id and name, then getProjectFilter with the whole list so the listener
 * can redraw.
 */
package com.meltevik.commonsdk.http

import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltevik.commonsdk.bean.FeatureFilter
import com.scwang.smartrefresh.layout.constant.RefreshState

class DataParserPresenter(var iProjectFilter: IProjectFilter) {
    /**
     * Tapping the selected item clears every selection and filters with an empty id but that
     * item's name; tapping any other item makes it the only selected one. Position must be a valid
     * index into the list.
     */
    fun projectFilterClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val datas = adapter.data as ArrayList<FeatureFilter>
        if (datas[position].isClick) {
            val size = datas.size
            for (index in 0 until size) {
                datas[index].isClick = false
            }
            iProjectFilter.doFilter("", datas[position].filter_name)
        } else {
            val size = datas.size
            for (index in 0 until size) {
                datas[index].isClick = index == position
            }
            iProjectFilter.doFilter(datas[position].filter_id, datas[position].filter_name)
        }
        iProjectFilter.getProjectFilter(datas)
    }

    /**
     * Never deselects, and ignores the tap entirely while the refresh layout is refreshing or
     * loading, or has just finished either.
     */
    fun projectFilterClickUnCancel(adapter: BaseQuickAdapter<*, *>, position: Int, state: RefreshState) {
        if (state == RefreshState.RefreshFinish || state == RefreshState.Refreshing || state == RefreshState.LoadFinish || state == RefreshState.Loading) {
            return
        }
        val datas = adapter.data as ArrayList<FeatureFilter>
        val size = datas.size
        for (index in 0 until size) {
            datas[index].isClick = index == position
        }

        iProjectFilter.doFilter(datas[position].filter_id, datas[position].filter_name)
        iProjectFilter.getProjectFilter(datas)
    }

    interface IProjectFilter {
        fun doFilter(filterId: String, filterName: String)
        fun getProjectFilter(data: List<FeatureFilter>)
    }


}
