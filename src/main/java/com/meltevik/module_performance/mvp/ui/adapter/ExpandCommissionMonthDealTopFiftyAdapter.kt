/*
 * Binds one row of a ranked list of ExpandCommissionTopFiftyInfo entries: the name, the deal
 * count, an alternating background and a rank badge. All of these are chosen from the item's
 * isBroker flag and the row's layout position. The first three positions get a cup image whose
 * style also depends on isBroker, and every later row shows its number as text instead. Everything
 * goes through the BRVAH view holder, so with a null holder each step does nothing.
 */
package com.meltevik.module_performance.mvp.ui.adapter

import android.annotation.SuppressLint
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_performance.R
import com.meltevik.module_performance.mvp.model.entity.ExpandCommissionTopFiftyInfo

class ExpandCommissionMonthDealTopFiftyAdapter(data: ArrayList<ExpandCommissionTopFiftyInfo>) :
        BaseModelAdapter<ExpandCommissionTopFiftyInfo>(R.layout.item_top_fifty_expand_month_deal, data) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: ExpandCommissionTopFiftyInfo) {

        // Broker rows show the store name above the person's name. BRVAH's setGone(id, true) makes
        // the view VISIBLE and false makes it GONE, so the store line disappears for non-broker
        // rows.
        if (item.isBroker) {
            helper?.setText(R.id.tv_top_store, item.store_name)
                    ?.setText(R.id.tv_top_store_name, item.name)
            helper?.setGone(R.id.tv_top_store, true)
        } else {
            helper?.setGone(R.id.tv_top_store, false)
            helper?.setText(R.id.tv_top_store_name, item.name)

        }
        helper?.setText(R.id.tv_top_deal_count, item.deal_num)

        // layoutPosition is zero-based, so it doubles as the rank index. Even positions get
        // color_bg and odd ones get white.
        val position = helper?.layoutPosition
        val context = helper?.getView<LinearLayout>(R.id.rl_top_fifty)?.context
        if (position?.rem(2) == 0) {
            context?.resources?.getColor(R.color.color_bg)?.apply {
                helper?.setBackgroundColor(R.id.rl_top_fifty, this)
            }
        } else {
            context?.resources?.getColor(R.color.white)?.apply {
                helper?.setBackgroundColor(R.id.rl_top_fifty, this)
            }
        }

        when (position) {
            0 -> {
                helper?.setVisible(R.id.iv_top_rank, true)
                helper?.setVisible(R.id.tv_top_rank, false)
                if (item.isBroker) {
                    helper?.setImageResource(R.id.iv_top_rank, R.mipmap.cup_man_gold)
                } else {
                    helper?.setImageResource(R.id.iv_top_rank, R.mipmap.cup_store_gold)
                }
            }
            1 -> {
                helper?.setVisible(R.id.iv_top_rank, true)
                helper?.setVisible(R.id.tv_top_rank, false)
                if (item.isBroker) {
                    helper?.setImageResource(R.id.iv_top_rank, R.mipmap.cup_man_silver)
                } else {
                    helper?.setImageResource(R.id.iv_top_rank, R.mipmap.cup_store_silver)
                }
            }
            2 -> {
                helper?.setVisible(R.id.iv_top_rank, true)
                helper?.setVisible(R.id.tv_top_rank, false)
                if (item.isBroker) {
                    helper?.setImageResource(R.id.iv_top_rank, R.mipmap.cup_man_bronze)
                } else {
                    helper?.setImageResource(R.id.iv_top_rank, R.mipmap.cup_store_bronze)
                }
            }
            else -> {
                // From position 3 on, the cup is hidden and the rank is printed one-based, so
                // position 3 shows "4". setVisible hides with INVISIBLE rather than GONE.
                helper?.setVisible(R.id.iv_top_rank, false)
                helper?.setVisible(R.id.tv_top_rank, true)
                helper?.setText(R.id.tv_top_rank, (position?.plus(1)).toString())
            }
        }
    }
}
