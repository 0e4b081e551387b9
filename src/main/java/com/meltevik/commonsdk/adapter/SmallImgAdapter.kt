/*
 * Shows every string as a loaded image in a square cell, always with the delete icon hidden. Its
 * side margins are wider than those of the add-image grids.
 */
package com.meltevik.commonsdk.adapter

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

class SmallImgAdapter : BaseModelAdapter<String> {
    constructor(data: ArrayList<String>) : super(R.layout.item_add_img, data)

    override fun convert(helper: BaseViewHolder?, item: String) {
        super.convert(helper, item)
        // Passing false hides the delete icon. Its click is still registered, but a gone view
        // receives no taps.
        helper?.setGone(R.id.iv_delete, false)?.addOnClickListener(R.id.iv_delete)?.addOnClickListener(R.id.iv_add_img)
        val ivAddImg = helper?.getView(R.id.iv_add_img) as ImageView?
        val itemWidth = (UtilTools.getScreenWidth(mContext) - UtilTools.dip2px(mContext, 42.0f) * 2) / 3
        ivAddImg?.layoutParams = FrameLayout.LayoutParams(itemWidth, itemWidth)
        val options = RequestOptions().placeholder(R.mipmap.image_default_104).transform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(16, 0)))
        Glide.with(mContext).load(item).apply(options).into(ivAddImg!!)
    }


}
