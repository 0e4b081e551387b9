/*
 * Binds each string in the list to a square image tile for a three-across grid: an empty string
 * shows the add icon with the delete button hidden, and any other string is loaded with Glide,
 * center-cropped with rounded corners, with the delete button shown. Clicks on both views are
 * registered as child clicks, so handling them is left to whoever listens on the adapter.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import android.widget.FrameLayout
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.manager.customer.R

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Doc :照片展示餐
 */
class AddOverTimeImageAdapter(data: ArrayList<String>) : BaseModelAdapter<String>(
        com.meltevik.manager.customer.R.layout.item_add_img,
        data) {
    override fun convert(helper: BaseViewHolder?, item: String) {
        super.convert(helper, item)
        val ivAddImg = helper?.getView<ImageView>(com.meltevik.manager.customer.R.id.iv_add_img)
        val screenWidth = UtilTools.getScreenWidth(mContext)
        // Screen width minus two 35dp margins, split into thirds; e.g. on a 1080 px screen where
        // dip2px gives 105, the tile is (1080 - 210) / 3 = 290 px.
        val tileSize = (screenWidth - UtilTools.dip2px(mContext, 70f / 2) * 2) / 3
        ivAddImg?.layoutParams = FrameLayout.LayoutParams(tileSize, tileSize)
        if ("" == item) {
            Glide.with(mContext).load(com.meltevik.manager.customer.R.mipmap.dkt_comm_icon_add)
                    .into(ivAddImg!!)
            helper!!.setGone(com.meltevik.manager.customer.R.id.iv_delete, false)
        } else {
            val options = RequestOptions()
                    .placeholder(com.meltevik.manager.customer.R.mipmap.image_default_104)
                    .transform(MultiTransformation(CenterCrop(),
                            RoundedCornersTransformation(16, 0)))
            Glide.with(mContext).load(item).apply(options)
                    .into(ivAddImg!!)
            helper!!.setGone(com.meltevik.manager.customer.R.id.iv_delete, true)
        }
        helper.addOnClickListener(com.meltevik.manager.customer.R.id.iv_delete)
                .addOnClickListener(R.id.iv_add_img)
    }

}
