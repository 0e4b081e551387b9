/*
 * Binds each Plate to an item_filter row, showing its name and using isCheck to pick the text
 * colour and the tick. Taps on the row container are registered as child clicks for the adapter's
 * listener.
 */
package com.meltevik.commonsdk.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.bean.Plate

/**
 * Plates of the chosen district in FilterAllPopSecondWindow; the checked plate shows in the
 * primary colour.
 */
class FilterSecondAreaAdapter(data: List<Plate>) : BaseQuickAdapter<Plate, BaseViewHolder>(R.layout.item_filter, data) {
    override fun convert(helper: BaseViewHolder, item: Plate) {
        // The colour and visibility are written on every bind from isCheck, so a row reused for
        // another plate never keeps the earlier plate's checked look.
        helper.setText(R.id.tv_filter_name, item.name)
                .setTextColor(R.id.tv_filter_name, mContext.resources.getColor(
                        if (item.isCheck) R.color.colorPrimary else R.color.fontColor_4C556E))
                .setVisible(R.id.iv_filter_check, item.isCheck)
                .addOnClickListener(R.id.ll_filter_item)
    }
}
