/*
 * Renders square image tiles like AddOverTimeImageAdapter, but besides registering child clicks it
 * sets its own click listeners that post EventBus events. fatherPosition ties the grid to a slot
 * in an outer list and travels in every event; delVisiable can suppress the delete button, and
 * qianYue is passed along with deletions. An empty item is the add tile: tapping it posts
 * AddPicRefreshEvent. Tapping a real image opens PhotoActivity with the whole list, and tapping
 * delete posts DelRgOrQyImgEvent.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.bean.PhotoBean
import com.meltevik.commonsdk.eventbus.AddPicRefreshEvent
import com.meltevik.commonsdk.ui.PhotoActivity
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.eventbus.DelRgOrQyImgEvent
import com.wuba.wmda.autobury.WmdaAgent

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import org.simple.eventbus.EventBus

/**
 * Doc :照片展示餐
 */
class AddRgQyAdapter(data: ArrayList<String>) : BaseModelAdapter<String>(
        R.layout.item_add_img,
        data) {
    /**
     * Stays -1 unless a secondary constructor supplies the outer position; it is copied into every
     * event this adapter posts.
     */
    private var fatherPosition = -1
    private var delVisiable = true
    private var qianYue = ""
    constructor(data: ArrayList<String>, fatherPosition: Int) : this(data) {
        this.fatherPosition = fatherPosition
    }
    constructor(data: ArrayList<String>, fatherPosition: Int, delVisiable: Boolean) : this(data) {
        this.fatherPosition = fatherPosition
        this.delVisiable = delVisiable
    }
    constructor(data: ArrayList<String>, fatherPosition: Int, qianYue: String) : this(data) {
        this.fatherPosition = fatherPosition
        this.qianYue = qianYue
    }


    override fun convert(helper: BaseViewHolder?, item: String) {
        super.convert(helper, item)
        val ivDelete = helper?.getView<ImageView>(R.id.iv_delete)
        val ivAddImg = helper?.getView<ImageView>(R.id.iv_add_img)
        val screenWidth = UtilTools.getScreenWidth(mContext)
        // Same sizing as AddOverTimeImageAdapter: screen width minus two 35dp margins, divided by
        // three.
        val tileSize = (screenWidth - UtilTools.dip2px(mContext, 70f / 2) * 2 ) / 3
        ivAddImg?.layoutParams =  FrameLayout.LayoutParams(tileSize, tileSize)

        if ("" == item) {
            Glide.with(mContext).load(com.meltevik.commonsdk.R.mipmap.select_photo).into(ivAddImg!!)
        } else {
            val options = RequestOptions()
                    .placeholder(R.mipmap.image_default_104)
                    .transform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(16, 0)))
            Glide.with(mContext).load(item).apply(options).into(ivAddImg!!)
        }
        helper!!.addOnClickListener(R.id.iv_delete)
                .addOnClickListener(R.id.iv_add_img)
        // With delVisiable false the delete button is hidden on every tile; otherwise only
        // non-empty tiles show it and get the delete listener.
        if (delVisiable) {
            if ("" == item) {
                ivDelete?.visibility = View.GONE
            } else {
                ivDelete?.visibility = View.VISIBLE
                helper.getView<ImageView>(R.id.iv_delete)?.setOnClickListener {
                    WmdaAgent.onViewClick(it)
                    // adapterPosition is read when the click happens, not at bind time, so it
                    // reflects the tile's current place after earlier removals.
                    EventBus.getDefault().post(DelRgOrQyImgEvent(fatherPosition, helper.adapterPosition, qianYue))

                }
            }
        }else{
            ivDelete?.visibility = View.GONE
        }

        ivAddImg?.setOnClickListener {
            WmdaAgent.onViewClick(it)
            if ("" == item) {
                EventBus.getDefault().post(AddPicRefreshEvent(fatherPosition))
            } else {
                // Each entry of the adapter's data becomes a PhotoBean with only imgUrl filled in;
                // the list goes in BUNDLE_1 and the tapped tile's layoutPosition in BUNDLE_2.
                val dataList = ArrayList<PhotoBean>()
                data.forEach {
                    val photoBean = PhotoBean()
                    photoBean.desc = ""
                    photoBean.imgUrl = it
                    photoBean.name = ""
                    dataList.add(photoBean)
                }
                val intent = Intent(mContext, PhotoActivity::class.java)
                intent.putExtra("BUNDLE_1", dataList)
                intent.putExtra("BUNDLE_2", helper.layoutPosition)
                mContext.startActivity(intent)
            }
        }
    }


}
