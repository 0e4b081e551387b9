/*
 * Binds each Remark to a row with a date, hidden when create_time is null or empty, and either a
 * text body or an image attachment, chosen by type. "images" rows load content as a centre-cropped
 * bitmap with Glide. When note is set, they also show note_title with an icon picked from note.
 * Tapping the image opens either PhotoActivity with every ext_content URL or a PhotoViewFragment
 * dialog with the single content URL. The caller's activity is used both to start the activity and
 * for its fragment manager, and status "0" greys the description text.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.bean.PhotoBean
import com.meltevik.commonsdk.ui.PhotoActivity
import com.meltevik.commonsdk.ui.PhotoViewFragment
import com.meltevik.manager.customer.mvp.model.entity.Remark
import com.wuba.wmda.autobury.WmdaAgent

import java.io.Serializable

class CustomerRemarkAdapter(data: ArrayList<Remark>, var activity: AppCompatActivity, var status: String) : BaseModelAdapter<com.meltevik.manager.customer.mvp.model.entity.Remark>(com.meltevik.manager.customer.R.layout.item_customer_remark, data) {

    override fun convert(holder: BaseViewHolder?, item: com.meltevik.manager.customer.mvp.model.entity.Remark) {
        super.convert(holder, item)
        holder?.setText(com.meltevik.manager.customer.R.id.tv_date, item.create_time)
        val tvDesc = holder?.getView(com.meltevik.manager.customer.R.id.tv_desc) as TextView?
        val ivImage = holder?.getView(com.meltevik.manager.customer.R.id.iv_image) as ImageView?
        val tvDate = holder?.getView(com.meltevik.manager.customer.R.id.tv_date) as TextView?
        if (item.create_time.isNullOrEmpty()) {
            tvDate?.visibility = View.GONE
        }else{
            tvDate?.visibility = View.VISIBLE
        }

        // Only "images" rows get the image frame; every other type is treated as plain text.
        when (item.type) {
            "images" -> {   //带附件的有图片的信息
                // A non-empty note marks a multi-image remark, so note_title is shown as the
                // description, with a leading icon for "contract", "deal" or "daofang".
                if (!item.note.isNullOrEmpty()) {
                    tvDesc?.visibility = View.VISIBLE
                    tvDesc?.textSize = 14f
                    tvDesc?.text = item.note_title
                    tvDesc?.compoundDrawablePadding = 10
                    when (item.note) {
                        "contract" -> {
                            tvDesc?.setCompoundDrawablesWithIntrinsicBounds(mContext.resources.getDrawable(com.meltevik.manager.customer.R.mipmap.ic_contract), null, null, null)
                        }
                        "deal" -> {
                            tvDesc?.setCompoundDrawablesWithIntrinsicBounds(mContext.resources.getDrawable(com.meltevik.manager.customer.R.mipmap.ic_deal), null, null, null)
                        }
                        "daofang" -> {
                            tvDesc?.setCompoundDrawablesWithIntrinsicBounds(mContext.resources.getDrawable(com.meltevik.manager.customer.R.mipmap.ic_daofang), null, null, null)
                        }
                    }
                    // setGone with true shows the view, so the more-indicator appears only when
                    // ext_content holds more than one URL. A null list counts as 0, so with 3 URLs
                    // it shows and with 1 it is gone.
                    holder?.setGone(com.meltevik.manager.customer.R.id.iv_more, (item.ext_content?.size ?: 0) > 1)
                } else {
                    tvDesc?.visibility = View.GONE
                }
                // Here true makes the image frame visible.
                holder?.setGone(com.meltevik.manager.customer.R.id.fl_image, true)
                // The same square drawable serves as placeholder while loading and as the image on
                // failure.
                Glide.with(mContext)
                        .setDefaultRequestOptions(RequestOptions()
                                .placeholder(com.meltevik.manager.customer.R.mipmap.ic_place_square_120)
                                .error(com.meltevik.manager.customer.R.mipmap.ic_place_square_120)
                                .centerCrop())
                        .asBitmap()
                        .load(item.content)
                        .into(ivImage!!)
                // The tap branches on the same note check used for the description, so rows titled
                // as multi-image open the gallery.
                ivImage.setOnClickListener {
                    WmdaAgent.onViewClick(it)
                    if(!item.note.isNullOrEmpty()){  //多图的
                        // Each ext_content URL becomes a PhotoBean with blank desc and name. A
                        // null ext_content yields an empty list, which is still passed under
                        // "BUNDLE_1".
                        var list: ArrayList<PhotoBean> = arrayListOf()
                        item.ext_content?.forEach {
                            var bean = PhotoBean()
                            bean.desc = ""
                            bean.imgUrl = it
                            bean.name = ""
                            list.add(bean)
                        }
                        var intent = Intent(activity, PhotoActivity::class.java)
                        intent.putExtra("BUNDLE_1", list as Serializable)
                        activity.startActivity(intent)
                    }else{  //单个图片的
                        // Single images pass only the content URL, under the same "BUNDLE_1" key,
                        // to a dialog tagged "photoDialog".
                        val fragment: PhotoViewFragment = PhotoViewFragment()
                        val data = Bundle()
                        data.putString("BUNDLE_1", item.content)
                        fragment.arguments = data
                        fragment.show(activity.supportFragmentManager, "photoDialog")
                    }
                }
            }
            else -> {
                // Text rows hide the image frame and show content as the description.
                holder?.setGone(com.meltevik.manager.customer.R.id.fl_image, false)
                tvDesc?.text = item.content
            }
        }

        // Only the status "0" case sets a colour here.
        if (status == "0") {
            tvDesc?.setTextColor(mContext.resources.getColor(com.meltevik.manager.customer.R.color.gray9f))
        }
    }
}
