/*
 * Binds each SaleControlHouse to a house-type row with its name, sellable count and rounded
 * thumbnail, and lets some users edit the count in place. The user's role from ManagerApplication
 * decides whether the row shows the read-only count or the edit box. Text typed into the box is
 * written straight back into the adapter's data list, so reading data after editing yields the
 * updated huxing_num values. Clicks on the image are forwarded as child clicks.
 */
package com.meltevik.module_man_manager.mvp.ui.adapter

import android.widget.EditText
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.ext.replaceTextWatcher
import com.meltevik.commonsdk.widgets.DefaultTextWatcher
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.mvp.model.entity.SaleControlHouse
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class EditHouseTypeAdapter(data: ArrayList<SaleControlHouse>) :
        BaseModelAdapter<SaleControlHouse>(R.layout.item_edit_house_type, data) {

    override fun convert(helper: BaseViewHolder?, item: SaleControlHouse) {
        super.convert(helper, item)
        helper?.setText(R.id.tvHouseName, item.huxing_name)
                ?.setText(R.id.etInputCount, item.huxing_num)
                ?.addOnClickListener(R.id.ivHouseImage)
        // True when huxing_num is null or empty, which shows a grey "暂无". Otherwise a value such
        // as "12" is shown as "12套".
        if (item.huxing_num?.isEmpty() != false) {
            helper?.setText(R.id.tvHouseCount, "暂无")
                    ?.setTextColor(R.id.tvHouseCount, mContext.resources.getColor(R.color.fontColor_999EAD))
        } else {
            helper?.setText(R.id.tvHouseCount, item.huxing_num + "套")
                    ?.setTextColor(R.id.tvHouseCount, mContext.resources.getColor(R.color.fontColor_2C2D31))
        }


        // setGone(id, true) makes a view visible and false makes it GONE. So "QYJL" users see the
        // read-only count with a colon label, and everyone else sees the edit box with a plain
        // label.
        if (ManagerApplication.ourInstance.userInfo?.role == "QYJL") {
            helper?.setGone(R.id.llEditCount, false)
                    ?.setGone(R.id.tvHouseCount, true)
                    ?.setText(R.id.tvHouseCountLabel, "可售量：")
                    ?.setTextColor(R.id.tvHouseCountLabel, mContext.resources.getColor(R.color.fontColor_999EAD))
        } else {
            helper?.setGone(R.id.llEditCount, true)
                    ?.setGone(R.id.tvHouseCount, false)
                    ?.setText(R.id.tvHouseCountLabel, "可售量")
                    ?.setTextColor(R.id.tvHouseCountLabel, mContext.resources.getColor(R.color.fontColor_2C2D31))
        }

        // Images are centre-cropped, then rounded with radius 16 and no margin. The placeholder
        // comes from commonsdk resources and the error image from this module.
        val options = RequestOptions()
                .placeholder(com.meltevik.commonsdk.R.mipmap.image_default_80)
                .error(R.mipmap.image_default_80)
                .transform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(16, 0)))
        Glide.with(mContext)
                .setDefaultRequestOptions(options)
                .load(item.image_url)
                .into(helper!!.getView(R.id.ivHouseImage) as ImageView)


        (helper.getView(R.id.etInputCount) as EditText).replaceTextWatcher(object : DefaultTextWatcher() {
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(sequence, start, before, count)
                // The position is read when the text changes, not at bind time, so the write lands
                // on the entry the holder currently shows.
                data[helper.layoutPosition].huxing_num = sequence.toString()
            }

        })
    }

}
