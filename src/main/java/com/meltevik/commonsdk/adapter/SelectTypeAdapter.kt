/*
 * Shows a single-choice list of SelectType names. The checked item gets the primary color and a
 * selected icon, and the others get a dark color and an unselected icon.
 */
package com.meltevik.commonsdk.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.bean.SelectType

class SelectTypeAdapter(data: List<SelectType>) : BaseQuickAdapter<SelectType, BaseViewHolder>(R.layout.item_pj_select, data) {
  override fun convert(helper: BaseViewHolder, item: SelectType) {
    helper.setText(R.id.tv_pj_name, item.project_name)
    // This is a plain cast, so the item layout must contain tv_pj_name as a TextView for binding
    // to succeed.
    val tvPjName = helper.getView(R.id.tv_pj_name) as TextView
    if (item.check) {
      tvPjName.setTextColor(mContext.resources.getColor(R.color.colorPrimary))
      var drawable = mContext?.resources?.getDrawable(R.mipmap.ic_single_select)
      // setCompoundDrawables draws with the drawable's own bounds, so bounds are set to its
      // minimum size first. Without them the icon would have no size.
      drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
      tvPjName?.setCompoundDrawables(drawable, null, null, null)
      mContext?.resources?.let {
        tvPjName.setTextColor(it.getColor(R.color.colorPrimary))
      }
    } else {
      // Both branches set the color and the icon, because rows are recycled and would otherwise
      // keep the previous item's look.
      tvPjName.setTextColor(mContext.resources.getColor(R.color.fontColor_2C2D31))
      var drawable = mContext?.resources?.getDrawable(R.mipmap.ic_single_no_select)
      drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
      tvPjName?.setCompoundDrawables(drawable, null, null, null)
      mContext?.resources?.let {
        tvPjName.setTextColor(it.getColor(R.color.fontColor_2C2D31))
      }
    }

  }
}
