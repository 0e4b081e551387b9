/*
 * Binds each image entry into a square grid cell that has a delete button. The entry's phimg
 * marker decides whether the cell is the add slot or a loaded picture. Each cell is sized to a
 * third of the screen width minus the side margins. Taps on both the picture and the delete icon
 * are registered, so the host list receives them through the adapter's child-click callback.
 */
package com.meltevik.commonsdk.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.bean.ImagesValue
import com.meltevik.commonsdk.utils.UtilTools
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

@SuppressLint("CheckResult")
class AddImgAdapter(data: ArrayList<ImagesValue>) : BaseModelAdapter<ImagesValue>(R.layout.item_add_img, data) {

  override fun convert(helper: BaseViewHolder?, item: ImagesValue) {
    super.convert(helper, item)
    val ivDelete = helper?.getView(R.id.iv_delete) as ImageView?
    val ivAddImg = helper?.getView(R.id.iv_add_img) as ImageView?
    val itemWidth = (UtilTools.getScreenWidth(mContext) - UtilTools.dip2px(mContext, 25.0f) * 2) / 3
    ivAddImg?.layoutParams = FrameLayout.LayoutParams(itemWidth, itemWidth)
    // The two marker strings mark the add slot, which shows the add icon and hides the delete
    // icon. Any other value is treated as an already chosen image.
    when (item.phimg) {
      "ONLY_CAMERA", "CAMERA_PICTURE" -> {
        ivDelete?.visibility = View.GONE
        Glide.with(mContext).load(R.mipmap.dkt_comm_img_add).into(ivAddImg!!)
      }
      else -> {
        ivDelete?.visibility = View.VISIBLE
        // Picks the load location in order of preference: phimg if it holds a "://" scheme,
        // otherwise s_path if it has one, otherwise the plain path.
        val location = if (item.phimg.isNotEmpty() && item.phimg.contains("://"))
          item.phimg else if (item.s_path.contains("://"))
          item.s_path else item.path
        val options = RequestOptions()
            .placeholder(R.mipmap.image_default_104)
            .transform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(16, 0)))
        Glide.with(mContext).load(location).apply(options).into(ivAddImg!!)
      }
    }
    helper!!.addOnClickListener(R.id.iv_delete)?.addOnClickListener(R.id.iv_add_img)
  }

}
