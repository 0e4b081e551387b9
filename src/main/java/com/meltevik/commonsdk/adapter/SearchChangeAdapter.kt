/*
 * Shows each SearchChangeInfo as a title with an icon. Taps on the llContent container are
 * reported through the child-click callback.
 */
package com.meltevik.commonsdk.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.bean.SearchChangeInfo

class SearchChangeAdapter(data: List<SearchChangeInfo>) : BaseQuickAdapter<SearchChangeInfo, BaseViewHolder>(R.layout.item_search_change, data) {
  override fun convert(helper: BaseViewHolder, searchChangeInfo: SearchChangeInfo) {
    // imgRes is used directly as a drawable resource id.
    helper.setText(R.id.tv_search_title, searchChangeInfo.title)
        ?.setImageResource(R.id.iv_search_res, searchChangeInfo.imgRes)
        ?.addOnClickListener(R.id.llContent)
  }
}
