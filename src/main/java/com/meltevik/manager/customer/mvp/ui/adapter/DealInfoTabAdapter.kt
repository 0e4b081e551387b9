/*
 * Binds each FeatureFilter to a pill-shaped tab showing its name. The item's isClick flag decides
 * between a highlighted style and a plain one. Taps are reported through the rl_deal_info_tab
 * child click, so callers must update isClick themselves and refresh the adapter to move the
 * highlight.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.bean.FeatureFilter
import com.meltevik.manager.customer.R

class DealInfoTabAdapter(data: ArrayList<FeatureFilter>) : BaseModelAdapter<FeatureFilter>(R.layout.item_deal_info_tab, data) {
    override fun convert(helper: BaseViewHolder?, item: FeatureFilter) {
        super.convert(helper, item)
        helper?.setText(R.id.tv_deal_info_tab, item.filter_name)
                ?.addOnClickListener(R.id.rl_deal_info_tab)
        val tvFilterName = helper?.getView<TextView>(R.id.tv_deal_info_tab)
        // Both colour and background are set in each branch, so a recycled view never keeps the
        // other state's look.
        if (item.isClick) {
            tvFilterName?.setTextColor(mContext.resources.getColor(R.color.white))
            tvFilterName?.setBackgroundResource(R.drawable.bg_5a85fc_conner16)
        } else {
            tvFilterName?.setTextColor(mContext.resources.getColor(R.color.fontColor_2C2D31))
            tvFilterName?.setBackgroundResource(R.drawable.bg_f5f7fc_conner16)
        }
    }
}
