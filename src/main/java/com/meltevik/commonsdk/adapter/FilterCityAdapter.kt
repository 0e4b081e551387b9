/*
 * Binds each FeatureFilter to an item_filter row, using isClick alone to choose between the
 * primary colour and the other font colour and to show or hide the tick. Taps on ll_filter_item
 * are registered as child clicks for the adapter's listener.
 */
package com.meltevik.commonsdk.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.bean.FeatureFilter

/**
 * Several-choice city list of CityWindow: every chosen city shows in the primary colour with a
 * tick.
 */
class FilterCityAdapter(data: List<FeatureFilter>) : BaseQuickAdapter<FeatureFilter, BaseViewHolder>(R.layout.item_filter, data) {
    override fun convert(helper: BaseViewHolder, item: FeatureFilter) {
        // Every bind rewrites both colour and tick from the item, so a recycled row always
        // reflects the current item. How many items end up with isClick set is left to whoever
        // changes the list.
        helper.setText(R.id.tv_filter_name, item.filter_name)
                .setTextColor(R.id.tv_filter_name, mContext.resources.getColor(
                        if (item.isClick) R.color.colorPrimary else R.color.fontColor_4C556E))
                .setVisible(R.id.iv_filter_check, item.isClick)
                .addOnClickListener(R.id.ll_filter_item)
    }
}
