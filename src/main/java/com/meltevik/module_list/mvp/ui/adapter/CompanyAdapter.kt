/*
 * Binds company rows. After the base convert, it sets the area-plate label, name and effective
 * date, then appends a centred image span to the company name. When manage_status is "1" the image
 * is a cooperation-type tag; for "0", "2" or "3" it is an operation-state tag. The two status
 * checks never both match, so at most one span is added. One bitmap variable carries both choices,
 * and six totals fill a TagGroup at the end.
 */
package com.meltevik.module_list.mvp.ui.adapter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.SpannableString
import android.text.Spanned
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.widgets.TagGroup
import com.meltevik.module_list.R
import com.meltevik.module_list.mvp.model.entity.Company
import com.meltevik.module_list.mvp.ui.widget.CenterAlignImageSpan

class CompanyAdapter(data: ArrayList<Company>) : BaseModelAdapter<Company>(R.layout.item_company, data) {

    override fun convert(helper: BaseViewHolder?, item: Company) {
        super.convert(helper, item)

        // Both values present give "A-B". If either is null or empty, the second check
        // concatenates without a dash: "A" with null gives "A", and both missing give an empty
        // label.
        if (!item.area.isNullOrEmpty() && !item.plate.isNullOrEmpty()) {
            helper?.setText(R.id.tv_area_plate_company, item.area + "-" + item.plate)
        }

        //若item.area或item.plate为空
        if (item.area.isNullOrEmpty() || item.plate.isNullOrEmpty()) {
            helper?.setText(R.id.tv_area_plate_company, item.area.orEmpty() + item.plate.orEmpty())
        }

        helper?.setText(R.id.tv_company_name, item.company_name)?.setText(R.id.tv_qy_date, item.effective_date)
                ?.addOnClickListener(R.id.rl_item_company)
        val tv_company_name = helper?.getView(R.id.tv_company_name) as TextView?
        var bitmap: Bitmap? =null


                // Only status "1" can get a type tag: "ka" and "deep" map to images, and any other
                // type leaves bitmap null so nothing is appended.
                if ( item.manage_status=="1"){
                    bitmap= when(item.company_co_type){
                        "ka"->    BitmapFactory.decodeResource(mContext.resources, R.mipmap.tag_building_ka)
                        "deep"-> BitmapFactory.decodeResource(mContext.resources, R.mipmap.company_strategy)
                        else->null

                    }

                }
        if (bitmap != null) {
            val imageSpan = CenterAlignImageSpan(mContext, bitmap)
            // The span covers the whole four-character placeholder (0 to 4), so only the image is
            // drawn, after two spaces.
            val sp = SpannableString("icon")
            sp.setSpan(imageSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // setText above reset the name on this bind, so appended spans don't pile up on a
            // recycled row.
            tv_company_name?.append("  ")
            tv_company_name?.append(sp)
        }

        when (item.manage_status) {
            "0" -> {//等待运营
                bitmap = BitmapFactory.decodeResource(mContext.resources, R.mipmap.wait_operation)
            }
            "2" -> {//暂停运营
                bitmap = BitmapFactory.decodeResource(mContext.resources, R.mipmap.pause_operate)
            }
            "3" -> {//终止运营
                bitmap = BitmapFactory.decodeResource(mContext.resources, R.mipmap.stop_operate)
            }
            else -> {
                bitmap = null
            }
        }

        if (bitmap != null) {
            val imageSpan = CenterAlignImageSpan(mContext, bitmap)
            val sp = SpannableString("icon")
            sp.setSpan(imageSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv_company_name?.append("  ")
            tv_company_name?.append(sp)
        }

        val tag_company = helper?.getView(R.id.tag_company) as TagGroup?
        val tags = arrayOf(item.baobei_total, item.report_total.toString(),
                item.daofang_total, item.rengou_total, item.qianyue_total, item.bind_total)
        // Six values are spread into setTags in fixed order; only report_total is converted with
        // toString.
        tag_company?.setTags(*tags)
    }
}
