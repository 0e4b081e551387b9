/*
 * Binds search results with a title and a tap target on ll_pj_sel_item. The layout and IDs come
 * from the commonsdk R, not this module's.
 */
package com.meltevik.module_man_manager.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.R
import com.meltevik.module_man_manager.mvp.model.entity.SearchChangeResult

class SearchResultAdapter(data: ArrayList<SearchChangeResult>) : BaseQuickAdapter<SearchChangeResult, BaseViewHolder>(R.layout.item_search_result, data) {
    override fun convert(helper: BaseViewHolder, searchResult: SearchChangeResult) {
        helper.setText(R.id.tv_search_title, searchResult.data_name)
                ?.addOnClickListener(R.id.ll_pj_sel_item)
        // The types "project" and "brand" get the building icon and "follow" gets the broker icon.
        // Any other type sets no image, so a recycled row keeps its last icon.
        when (searchResult.type) {
            "project", "brand" -> helper.setImageResource(R.id.iv_search_res, R.mipmap.building_gray)
            "follow" -> helper.setImageResource(R.id.iv_search_res, R.mipmap.broker_gray)
        }
    }


}
