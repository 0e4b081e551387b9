/*
 * Image grid over plain string locations. An empty string marks the add slot, which shows the
 * take-photo icon with the delete icon hidden. Any other string is loaded by Glide as a
 * center-cropped image with rounded corners. For these loaded images, showDelete decides whether
 * the delete icon appears.
 */
package com.meltevik.commonsdk.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.utils.UtilTools
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class SimpleAddImgAdapter(data: ArrayList<String>, private val showDelete: Boolean) : BaseModelAdapter<String>(R.layout.item_add_img, data) {

    override fun convert(helper: BaseViewHolder?, item: String) {
        super.convert(helper, item)
        val ivDelete = helper?.getView(R.id.iv_delete) as ImageView?
        val ivAddImg = helper?.getView(R.id.iv_add_img) as ImageView?
        val itemWidth = (UtilTools.getScreenWidth(mContext) - UtilTools.dip2px(mContext, 25.0f) * 2) / 3
        ivAddImg?.layoutParams = FrameLayout.LayoutParams(itemWidth, itemWidth)
        // The empty branch hides the delete icon explicitly, so a recycled cell that showed it for
        // an image does not keep it.
        if (item.isEmpty()) {
            ivDelete?.visibility = View.GONE
            Glide.with(mContext).load(R.mipmap.take_photo).into(ivAddImg!!)
        } else {
            // With BaseViewHolder.setGone, a true flag makes the view visible and false makes it
            // gone. So showDelete true shows the delete icon.
            helper?.setGone(R.id.iv_delete, showDelete)
            val options = RequestOptions().placeholder(R.mipmap.image_default_104).transform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(16, 0)))
            Glide.with(mContext).load(item).apply(options).into(ivAddImg!!)
        }
        // Both click ids are registered on every bind, including on the add slot.
        helper?.addOnClickListener(R.id.iv_delete)?.addOnClickListener(R.id.iv_add_img)
    }


}
