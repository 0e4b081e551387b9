/*
 * Fills item_fang_yuan with a listing's house number, origin price, commission and price. It then
 * draws the origin price with a strike-through.
 */
package com.meltevik.module_list.mvp.ui.adapter

import android.graphics.Paint
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_list.R
import com.meltevik.module_list.mvp.model.entity.FangYuanBean

class HouseAdapter(data: ArrayList<FangYuanBean>) : BaseModelAdapter<FangYuanBean>(R.layout.item_fang_yuan, data) {


    override fun convert(helper: BaseViewHolder?, item: FangYuanBean) {
        super.convert(helper, item)
        helper!!.setText(R.id.tv_house_number, item.house_number)
                .setText(R.id.tv_origin_price, item.origin_price)
                .setText(R.id.tv_commission, item.commission)
                .setText(R.id.tv_price, item.price)
        // The view is looked up from the convert view directly. Assigning flags replaces all paint
        // flags, so anti-aliasing is set again in the same assignment as the strike-through.
        val originPriceView = helper.getConvertView().findViewById(R.id.tv_origin_price) as TextView
        originPriceView.paint.isAntiAlias = true   //抗锯齿
        originPriceView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }
}
