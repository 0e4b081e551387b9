/*
 * Renders each RvSelectedBean as a tag chip in item_head_store_follow_list, with item.isClick
 * choosing between a selected and an unselected style. Both branches set the text colour and the
 * background, so a recycled chip never keeps the other state's look.
 */
package com.meltevik.module_man_manager.mvp.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.mvp.model.entity.RvSelectedBean

class HeadStoreFollowListTagAdapter(
    data: ArrayList<RvSelectedBean>
) : BaseModelAdapter<RvSelectedBean>(R.layout.item_head_store_follow_list, data) {

    override fun convert(helper: BaseViewHolder?, item: RvSelectedBean) {
        super.convert(helper, item)
        helper?.setText(R.id.tv_item_store_follow, item.tagString)
        val tvFollow = helper?.getView(R.id.tv_item_store_follow) as TextView?
        if (item.isClick){
            tvFollow?.setTextColor(ContextCompat.getColor(mContext,R.color.white))
            tvFollow?.setBackgroundResource(R.drawable.bg_5a85fc_conner16)
        }else{
            tvFollow?.setTextColor(ContextCompat.getColor(mContext,R.color.fontColor_2C2D31))
            tvFollow?.setBackgroundResource(R.drawable.bg_f5f7fc_conner16)
        }

    }

}
