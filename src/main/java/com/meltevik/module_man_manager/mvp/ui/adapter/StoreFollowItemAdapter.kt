/*
 * Binds one image URL per grid cell and loads it with Glide into a square view sized so that three
 * cells fit across the screen.
 */
package com.meltevik.module_man_manager.mvp.ui.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.R
import java.util.ArrayList
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class StoreFollowItemAdapter(data: ArrayList<String>) : BaseModelAdapter<String>(R.layout.item_sign_images, data) {
    override fun convert(holder: BaseViewHolder?, item: String) {
        super.convert(holder, item)
        val imageView: ImageView? = holder?.getView(R.id.iv_visit_record) as ImageView?
        val width = (UtilTools.getScreenWidth(mContext)
                - 2 * UtilTools.dip2px(mContext, 25f)) / 3
        imageView?.layoutParams = FrameLayout.LayoutParams(width, width)

        val options = RequestOptions().run {
            this.placeholder(com.meltevik.commonsdk.R.mipmap.image_default_104)
            // Center crop runs before the 16 px rounded corners, so the corners are cut on the
            // cropped square.
            this.transform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(16, 0)))
        }
        // The !! throws if the holder is null or the layout lacks iv_visit_record.
        Glide.with(mContext).load(item).apply(options).into(imageView!!)
    }
}
