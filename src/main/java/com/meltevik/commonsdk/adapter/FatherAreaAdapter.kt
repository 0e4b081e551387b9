/*
 * Lists District names, drawing the checked one in the primary color and the rest in a muted font
 * color. Taps on each row are reported through the child-click callback on llFather.
 */
package com.meltevik.commonsdk.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.bean.District

class FatherAreaAdapter(data: List<District>) :
  BaseQuickAdapter<District,
      BaseViewHolder>(R.layout.item_father_area, data) {
  override fun convert(helper: BaseViewHolder, item: District) {
    helper.setText(R.id.tvFatherName, item.name)
        .addOnClickListener(R.id.llFather)
    // Both branches set the color because recycled rows keep whatever color a previous item gave
    // them.
    if (item.isCheck) {
      helper.setTextColor(R.id.tvFatherName, mContext.resources.getColor(R.color.colorPrimary))
    } else {
      helper.setTextColor(R.id.tvFatherName, mContext.resources.getColor(R.color.fontColor_4C556E))
    }
  }
}
