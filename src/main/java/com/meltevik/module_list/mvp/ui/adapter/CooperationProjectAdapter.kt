/*
 * Binds a CooperationProjects entry to item_cooperation. The name, current price and number go
 * into text views, a TagGroup receives five totals, and Glide loads the project image. Clicks on
 * rl_item_company are reported through the adapter's child-click handling.
 */
package com.meltevik.module_list.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.widgets.TagGroup
import com.meltevik.module_list.R
import com.meltevik.module_list.mvp.model.entity.CooperationProjects

class CooperationProjectAdapter(data: ArrayList<CooperationProjects>) : BaseModelAdapter<CooperationProjects>(R.layout.item_cooperation, data) {

    override fun convert(helper: BaseViewHolder?, item: CooperationProjects) {
        super.convert(helper, item)
        helper
                ?.setText(R.id.tv_cooperation_company_name, item.project_name)
                ?.setText(R.id.tv_cur_price_cooperation, item.cur_price)
                ?.setText(R.id.tv_commission_cooperation, item.number)
                ?.addOnClickListener(R.id.rl_item_company)

        val text = helper?.getView<TextView>(R.id.iv_status_cooperation)
        val iv = helper?.getView<ImageView>(R.id.iv_cooperation)
        val shadow = helper?.getView<ImageView>(R.id.iv_shadow_cooperation)
        // Only the exact string "0" shows both the shadow and the status text. Any other value,
        // including null, hides both, so a recycled row never keeps the overlay from an earlier
        // binding.
        if (item.project_status == "0"){
            shadow!!.visibility = View.VISIBLE
            text!!.visibility = View.VISIBLE
        }else{
            shadow!!.visibility = View.GONE
            text!!.visibility = View.GONE
        }
        val tags = helper?.getView<TagGroup>(R.id.tag_cooperation)
        // report_total is converted with toString, while the other four totals are passed
        // unchanged.
        tags?.setTags(item.baobei_total,item.report_total.toString(),item.daofang_total,item.rengou_total,item.qianyue_total)

        // The placeholder and the error image are the same default image, so a missing or failing
        // project_image still fills the picture.
        val options = RequestOptions().placeholder(R.mipmap.image_default_80)
                .error(R.mipmap.image_default_80)
                .centerCrop()
        Glide.with(mContext).setDefaultRequestOptions(options).load(item.project_image).into(iv!!)

    }

}
