/*
 * Binds one project card. The base convert runs first; then the name, price, commission and
 * distance text, the Glide cover image, and the visibility of the badges and tag group are set
 * from the Project fields. Each visibility is set in both branches, so a recycled card does not
 * keep the previous project's state.
 */
package com.meltevik.module_list.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.bean.Project
import com.meltevik.commonsdk.widgets.TagGroup
import com.meltevik.module_list.R

class ProjectListAdapter(
    data: ArrayList<Project>)
    : BaseModelAdapter<Project>(R.layout.item_project_list, data) {


    override fun convert(holder: BaseViewHolder?, item: Project) {
        super.convert(holder, item)
        holder?.setText(R.id.tv_pj_name, item.project_name)?.setText(R.id.tv_pj_price, item.cur_price)
                ?.setText(R.id.tv_pj_commission, item.number)?.setText(R.id.tv_pj_distance, item.distance)
                ?.addOnClickListener(R.id.rl_performance)
        val ivProject = holder?.getView<ImageView>(R.id.iv_project)
        val ivProject3d = holder?.getView<ImageView>(R.id.iv_project_3d)
        val ivShadow = holder?.getView<ImageView>(R.id.iv_shadow)
        val ivTeHui = holder?.getView<ImageView>(R.id.iv_te_hui)
        val options = RequestOptions().placeholder(R.mipmap.image_default_80).error(R.mipmap
                .image_default_80).centerCrop()
        // One default image serves as both placeholder and error fallback, center-cropped. The !!
        // throws if the holder is null.
        Glide.with(mContext).setDefaultRequestOptions(options).load(item.project_image).into(ivProject!!)

        if (item.live3d == "1"){
            ivProject3d?.visibility = View.VISIBLE
            ivShadow?.visibility = View.VISIBLE
        }else{
            ivProject3d?.visibility = View.GONE
            ivShadow?.visibility = View.GONE
        }

        if (item.category == "preferential"){
            ivTeHui?.visibility = View.VISIBLE
        }else{
            ivTeHui?.visibility = View.GONE
        }

        if (item.distance.isEmpty()) {
            // setVisible(false) makes the distance INVISIBLE rather than GONE, so it still takes
            // up its space in the layout.
            holder!!.setVisible(R.id.tv_pj_distance, false)
        } else {
            holder!!.setVisible(R.id.tv_pj_distance, true)
        }
        val llTags = holder.getView<TagGroup>(R.id.tag_pj)
        if( item.num_display == "no"){
            llTags.visibility = View.GONE
        }else{
            llTags.visibility = View.VISIBLE
        }
        // Tags are filled even when the group is hidden, in the fixed order baobei, report,
        // daofang, rengou, qianyue. The string template turns report_total into a String whatever
        // its declared type.
        holder.getView<TagGroup>(R.id.tag_pj).setTags(*arrayOf(item.baobei_total,
                "${item.report_total}", item.daofang_total, item.rengou_total, item.qianyue_total))
    }

}
