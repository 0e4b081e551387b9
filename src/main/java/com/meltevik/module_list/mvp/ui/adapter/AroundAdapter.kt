/*
 * Binds related-project rows from Related items. It runs the base adapter's convert first, then
 * sets the name and current price, loads project_image into iv_related through Glide with a centre
 * crop, and makes the image open ProjectDetailActivity with project_id under "BUNDLE_1".
 */
package com.meltevik.module_list.mvp.ui.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_list.R
import com.meltevik.module_list.mvp.model.entity.Related
import com.meltevik.module_list.mvp.ui.project.ProjectDetailActivity
import com.wuba.wmda.autobury.WmdaAgent

class AroundAdapter(data: ArrayList<Related>) : BaseModelAdapter<Related>(R.layout.item_around, data) {

    override fun convert(helper: BaseViewHolder?, item: Related) {
        super.convert(helper, item)
        helper?.setText(R.id.tv_related_name, item.project_name)
                ?.setText(R.id.tv_related_price, item.cur_price)
        val image: ImageView? = helper?.getView(R.id.iv_related)
        // The same placeholder image is used for loading and for failed loads.
        val options = RequestOptions().placeholder(R.mipmap.place_img_larger).error(R.mipmap.place_img_larger).centerCrop()
        // image!! throws if helper is null or the layout has no iv_related, so the listener below
        // only attaches to a real view.
        Glide.with(mContext).setDefaultRequestOptions(options).asBitmap().load(item.project_image).into(image!!)
        // A new listener replaces the old one on every bind, so a recycled row opens the current
        // item's project.
        image.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                WmdaAgent.onViewClick(v)
                val intent = Intent(mContext, ProjectDetailActivity::class.java)
                intent.putExtra("BUNDLE_1", item.project_id)
                mContext.startActivity(intent)
            }

        })
    }
}
