/*
 * Binds one special-reward row. The period is shown as start and end date joined by a full-width
 * tilde, category fills the description and prize fills the kind. Taps on fl_prize_send reach the
 * adapter's child-click listener.
 */
package com.meltevik.module_list.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_list.R
import com.meltevik.module_list.mvp.model.entity.SpecialReward

class SpecialRewardAdapter(data: ArrayList<SpecialReward>) : BaseModelAdapter<SpecialReward>(R.layout.item_special_reward,
        data) {

    override fun convert(holder: BaseViewHolder?, item: SpecialReward) {
        super.convert(holder, item)
        holder?.setText(R.id.tv_reward_date, "${item.start_date}～${item.end_date}")
                ?.setText(R.id.tv_reward_des, item.category)
                ?.setText(R.id.tv_reward_kind, item.prize)?.addOnClickListener(R.id.fl_prize_send)
    }
}
