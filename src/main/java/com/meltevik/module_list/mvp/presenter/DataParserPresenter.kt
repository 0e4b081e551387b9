/*
 * Keeps a filter list shown by a BaseQuickAdapter in single-selection state and tells a listener
 * which filter is active. Each click rewrites the isClick flags of the adapter's own list in
 * place. It then calls doFilter with the chosen id and hands the updated list to getProjectFilter.
 */
package com.meltevik.module_list.mvp.presenter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltevik.commonsdk.bean.FeatureFilter

class DataParserPresenter(inProjectFilter: IProjectFilter) {

    var iProjectFilter: DataParserPresenter.IProjectFilter = inProjectFilter

    /**
     * Toggle behaviour: with items A (selected), B and C, clicking A clears every flag and filters
     * by an empty id. Clicking C instead leaves only C set and filters by C's filter_id.
     */
    fun projectFilterClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        var data: ArrayList<FeatureFilter> = adapter.getData() as ArrayList<FeatureFilter>
        if (data.get(position).isClick) {
            for (i in 0 until data.size) {
                data.get(i).isClick = false
            }
            iProjectFilter.doFilter("")
        } else {
            for (i in 0 until data.size) {
                data.get(i).isClick = i == position
            }
            iProjectFilter.doFilter(data.get(position).filter_id)
        }
        iProjectFilter.getProjectFilter(data)

    }

    /**
     * Unlike projectFilterClick, tapping the selected item keeps it selected and re-sends its id,
     * so a filter can never be cleared this way.
     */
    fun projectFilterClickUnCancel(adapter: BaseQuickAdapter<*, *>, position: Int) {
        var data: ArrayList<FeatureFilter> = adapter.getData() as ArrayList<FeatureFilter>
        for (i in 0 until data.size) {
            data.get(i).isClick = i == position
        }
        iProjectFilter.doFilter(data.get(position).filter_id)
        iProjectFilter.getProjectFilter(data)
    }



    /**
     * In both click handlers doFilter runs before getProjectFilter.
     */
    interface IProjectFilter {
        fun getProjectFilter(data: List<FeatureFilter>?)

        fun doFilter(filterId: String)
    }




}
