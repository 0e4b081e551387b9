/*
 * Renders visit follow-up records as a timeline. Each row binds text fields and toggles a block on
 * visit_mode. When image dimensions are present, it sizes a single preview to the photo's aspect
 * ratio inside a box 40% of the screen wide, loads the first image, and opens PhotoActivity with
 * all images on tap. The top line is hidden on position 0 and the bottom line on the last
 * position.
 */
package com.meltevik.module_man_manager.mvp.ui.adapter

import android.content.Intent
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.bean.PhotoBean
import com.meltevik.commonsdk.ext.changeAimString
import com.meltevik.commonsdk.ui.PhotoActivity
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.mvp.model.entity.StoreFollowListInfo
import com.wuba.wmda.autobury.WmdaAgent
import java.util.ArrayList
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * The data list is cast to ArrayList, so passing any other List implementation throws
 * ClassCastException at construction.
 */
class StoreFollowListAdapter(var activity: AppCompatActivity, data: List<StoreFollowListInfo>) : BaseModelAdapter<StoreFollowListInfo>(R.layout.item_store_follow_list, data as ArrayList<StoreFollowListInfo>) {
    override fun convert(holder: BaseViewHolder?, item: StoreFollowListInfo) {
        super.convert(holder, item)
        val adapterPosition = holder?.adapterPosition
        holder?.setText(R.id.tv_follow_list_user_name, item.account_name)
                ?.setText(R.id.tv_follow_list_time, item.created_time)
                ?.setText(R.id.tv_follow_list_visit_name, item.visit_user)
                ?.setText(R.id.tv_follow_list_title_hint, item.visit_label.toString().changeAimString())
                ?.setText(R.id.tv_follow_list_visit_detail, "拜访详情：${item.record}")
                ?.setGone(R.id.fl_follow_will_gone, item.visit_mode == "1")
                ?.addOnClickListener(R.id.tv_follow_list_go_detail)
        // When images is null the more-images indicator is left as it was; otherwise it is toggled
        // on there being more than one image.
        item.images?.let {
            holder?.setGone(R.id.iv_follow_show_more, item.images!!.size > 1)
        }

        // Both dimensions must be non-empty strings; toInt then throws NumberFormatException on
        // anything that is not an integer.
        if (!item.image_width.isNullOrEmpty() && !item.image_height.isNullOrEmpty()) {
            val siglePktImage = (holder?.getView(R.id.iv_follow_list_visit) as ImageView?)!!
            val widthContraint = UtilTools.getScreenWidth(mContext) * 0.4f
            var width = item.image_width?.toInt()
            var height: Int?
            height = item.image_height?.toInt()

            // EXIF orientations 5-8 are rotated by 90 degrees, so width and height swap
            if (item.orientation == "5" || item.orientation == "6" || item.orientation == "7" || item.orientation == "8") {
                width = item.image_height?.toInt()
                height = item.image_width?.toInt()
            }

            var realWidth = 0f
            var realHeight = 0f
            // The longer side is fitted to widthContraint and the other is scaled in proportion;
            // e.g. on a 1080 px screen the box is 432, a 4000×3000 photo becomes 432×324, with
            // orientation 6 it becomes 324×432, and a square one becomes 432×432.
            if (width != null && height != null) {
                if (width > height) {
                    realWidth = widthContraint
                    realHeight = widthContraint / width * height
                } else {
                    realWidth = (widthContraint / height) * width
                    realHeight = widthContraint
                }
            }
            siglePktImage.layoutParams = FrameLayout.LayoutParams(realWidth.toInt(), realHeight.toInt())

            val options = RequestOptions().placeholder(R.mipmap.image_default_104)
                    .error(R.mipmap.image_default_104).transform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(16, 0)))
            // Only the first URL is shown; an empty images list makes get(0) throw
            // IndexOutOfBoundsException.
            Glide.with(mContext).load(item.images?.get(0)).apply(options).into(siglePktImage)
            // The listener is replaced on every bind, so a recycled view opens the current item's
            // images.
            siglePktImage.setOnClickListener { view ->
                WmdaAgent.onViewClick(view)
                val imagesUrl = arrayListOf<PhotoBean>().run {
                    item.images?.forEach {
                        this.add(PhotoBean().apply {
                            desc = ""
                            imgUrl = it
                            name = ""
                        })
                    }
                    this
                }
                activity.startActivity(Intent(activity, PhotoActivity::class.java).apply {
                    // Only BUNDLE_1 is put, with no start index, unlike StoreFollowImageAdapter.
                    this.putExtra("BUNDLE_1", imagesUrl)
                })
            }
        }

        // Unlike SignRecordAdapter, positions here count from 0, so the last row is data.size − 1.
        if (adapterPosition == 0) {
            holder?.setVisible(R.id.v_follow_top_serial, false)
        } else {
            holder?.setVisible(R.id.v_follow_top_serial, true)
        }
        if (adapterPosition == (data.size - 1)) {
            holder?.setVisible(R.id.v_follow_bottom_serial, false)
        } else {
            holder?.setVisible(R.id.v_follow_bottom_serial, true)
        }
    }

}
