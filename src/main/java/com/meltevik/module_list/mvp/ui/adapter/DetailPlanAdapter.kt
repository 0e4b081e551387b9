/*
 * Binds a Plans entry's money and name to item_detail_plan and reports clicks on ll_plan. The
 * first two rows also get their own background images.
 */
package com.meltevik.module_list.mvp.ui.adapter

import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_list.R
import com.meltevik.module_list.mvp.model.entity.Plans

class DetailPlanAdapter(data: ArrayList<Plans>) : BaseModelAdapter<Plans>(R.layout.item_detail_plan, data) {

    override fun convert(helper: BaseViewHolder?, item: Plans) {
        super.convert(helper, item)
        helper?.setText(R.id.tv_plan_price,item.money)?.setText(R.id.tv_plan_name,item.name)?.addOnClickListener(R.id.ll_plan)

        val llRoot = helper?.getView<LinearLayout>(R.id.ll_plan)
        // Only positions 0 and 1 set a background here. Later rows get no background call from
        // this adapter.
        if (helper?.adapterPosition == 0){
            llRoot?.setBackgroundResource(R.mipmap.bg_yj_1)
        }
        if (helper?.adapterPosition == 1){
            llRoot?.setBackgroundResource(R.mipmap.bg_yj_2)
        }
    }
}
