/*
 * Binds each House to item_house_type, colours the price depending on whether it matches a fixed
 * literal, and loads the picture as a bitmap. Tapping the picture records the click with
 * WmdaAgent. The shared ProjectDetail's category then decides what opens:
 * PreferentialDetailActivity for that single house, or PhotoActivity with a gallery built from
 * every house in the adapter.
 */
package com.meltevik.module_list.mvp.ui.adapter

import android.content.Intent
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.bean.PhotoBean
import com.meltevik.commonsdk.ui.PhotoActivity
import com.meltevik.module_list.R
import com.meltevik.module_list.mvp.model.entity.House
import com.meltevik.module_list.mvp.model.entity.ProjectDetail
import com.meltevik.module_list.mvp.ui.project.PreferentialDetailActivity
import com.wuba.wmda.autobury.WmdaAgent

class HouseTypeAdapter(data: ArrayList<House>, private val pjDetail: ProjectDetail) : BaseModelAdapter<House>(R.layout.item_house_type, data) {

    override fun convert(helper: BaseViewHolder?, item: House) {
        super.convert(helper, item)
        helper?.setText(R.id.tv_house_name, item.phname)?.setText(R.id.tv_house_price, item.phprice)
        // The comparison is an exact match: only this literal text gets the grey color, and every
        // other price gets the highlight color.
        if (item.phprice == "售价待定") {
            helper?.setTextColor(R.id.tv_house_price, mContext.resources.getColor(R.color.fontColor_999EAD))
        } else {
            helper?.setTextColor(R.id.tv_house_price, mContext.resources.getColor(R.color.color_F46775))
        }
        val pic = helper?.getView<ImageView>(R.id.iv_house_pic)
        Glide.with(mContext)
                .setDefaultRequestOptions(RequestOptions().placeholder(R.mipmap.ic_place_square_120)
                        .error(R.mipmap.ic_place_square_120)
                        .centerCrop())
                .asBitmap()
                .load(item.phimg)
                .into(pic!!)
        // The listener is replaced on each bind and captures this item and holder, so a tap always
        // acts on the row currently shown.
        pic.setOnClickListener {
            WmdaAgent.onViewClick(it)
            if (pjDetail.category == "preferential"){
                with(Intent(mContext, PreferentialDetailActivity::class.java)){
                    putExtra("BUNDLE_1",item.phname)
                    putExtra("BUNDLE_2",pjDetail.project_id)
                    putExtra("BUNDLE_3",item.phid)
                    mContext.startActivity(this)
                }
            }else{
                // The gallery is rebuilt on every tap from the current data list, using the large
                // image URL. The tapped row's adapterPosition is the starting index, so tapping
                // the third row passes 2.
                val pics = ArrayList<PhotoBean>()
                data.forEach {
                    val photo = PhotoBean()
                    photo.name = it.phname
                    photo.imgUrl = it.phimg_large
                    photo.desc = it.phdesc
                    pics.add(photo)
                }
                with(Intent(mContext, PhotoActivity::class.java)) {
                    putExtra("BUNDLE_1", pics)
                    putExtra("BUNDLE_2", helper!!.adapterPosition)
                    mContext.startActivity(this)
                }
            }
        }

    }
}
