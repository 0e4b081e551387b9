/*
 * Renders filter chips, each showing a FeatureFilter's name on a clickable text view. A chip whose
 * isClick is true gets white text on the blue filled background. Other chips get dark text on the
 * unselected background. The second constructor lets callers replace that background, which
 * otherwise keeps its field default.
 */
package com.meltevik.commonsdk.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.bean.FeatureFilter

class FeatureFilterAdapter:BaseModelAdapter<FeatureFilter> {
  /**
   * Holds a drawable resource id, not a color. The two-argument constructor overwrites it after
   * the default has been assigned.
   */
  private  var unSelectBackgroundColor:Int = R.drawable.bg_f5f7fc_conner16
  constructor(data: ArrayList<FeatureFilter>) : super(R.layout.item_project_filter, data)
  constructor(data: ArrayList<FeatureFilter>, unSelectBackgroundColor:Int) : this(data) {
    this.unSelectBackgroundColor = unSelectBackgroundColor
  }

  override fun convert(helper: BaseViewHolder?, item: FeatureFilter) {
    super.convert(helper, item)
    helper?.setText(R.id.tv_home_filter, item.filter_name)
        ?.addOnClickListener(R.id.tv_home_filter)

    val tvBtn = helper?.getView(R.id.tv_home_filter) as TextView?

    if (item.isClick) {
      tvBtn?.setTextColor(mContext.resources.getColor(R.color.white))
      tvBtn?.setBackgroundResource(R.drawable.bg_5a85fc_conner16)
    } else {
      tvBtn?.setTextColor(mContext.resources.getColor(R.color.fontColor_2C2D31))
      tvBtn?.setBackgroundResource(unSelectBackgroundColor)
    }

  }
}
