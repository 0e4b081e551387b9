/*
 * Binds one store of a ranked list: the store name, rank_name, the expand_name line when present,
 * an alternating background and a rank badge. Ranking works from layoutPosition minus one, so the
 * striping and the gold, silver and bronze store cups all count from layout position 1. Later rows
 * show the one-based rank as text.
 */
package com.meltevik.module_performance.mvp.ui.adapter

import android.annotation.SuppressLint
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_performance.R
import com.meltevik.module_performance.mvp.model.entity.Store

class TopFiftyAdapter(data: ArrayList<Store>) :
        BaseModelAdapter<Store>(R.layout.item_top_fifty, data) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: Store) {
        helper?.setText(R.id.tv_top_store_name, item.store_name)
                ?.setText(R.id.tv_top_deal_count, item.rank_name)
                ?.setText(R.id.tv_top_manager, item.expand_name)
        // A null or empty expand_name removes the manager line with GONE.
        if (item.expand_name.isNullOrEmpty()) {
            helper?.setGone(R.id.tv_top_manager, false)
        } else {
            helper?.setGone(R.id.tv_top_manager, true)
        }

        // For example, layout position 1 gives 0, which gets color_F5F7FC and the gold cup, and
        // layout position 4 gives 3, which is shown as "4". Layout position 0 gives -1, whose
        // remainder is -1, so that row is white and its text would be "0".
        val position = helper?.layoutPosition?.minus(1)
        val context = helper?.getView<RelativeLayout>(R.id.rl_top_fifty)?.context
        if (position?.rem(2) == 0) {
            context?.resources?.getColor(R.color.color_F5F7FC)?.apply {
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
                helper?.setImageResource(R.id.iv_top_rank, R.mipmap.cup_store_gold)
            }
            1 -> {
                helper?.setVisible(R.id.iv_top_rank, true)
                helper?.setVisible(R.id.tv_top_rank, false)
                helper?.setImageResource(R.id.iv_top_rank, R.mipmap.cup_store_silver)
            }
            2 -> {
                helper?.setVisible(R.id.iv_top_rank, true)
                helper?.setVisible(R.id.tv_top_rank, false)
                helper?.setImageResource(R.id.iv_top_rank, R.mipmap.cup_store_bronze)
            }
            else -> {
                helper?.setVisible(R.id.iv_top_rank, false)
                helper?.setVisible(R.id.tv_top_rank, true)
                helper?.setText(R.id.tv_top_rank, (position?.plus(1)).toString())
            }
        }
    }
}
