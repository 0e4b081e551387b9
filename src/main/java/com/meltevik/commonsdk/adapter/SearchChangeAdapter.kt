package com.meltevik.commonsdk.adapter

import com.chad.library.adapter.base.b_2
import com.chad.library.adapter.base.d_2
import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.bean.SearchChangeInfo

class SearchChangeAdapter(data: List<SearchChangeInfo>) : b_2<SearchChangeInfo, d_2>(R.layout.item_search_change, data) {
  /**
   * This binds only the title and icon, with no selection state that needs resetting on reuse.
   */
  override fun convert(helper: d_2, searchChangeInfo: SearchChangeInfo) {
    helper.a(R.id.tv_search_title, searchChangeInfo.title)
        ?.aN(R.id.iv_search_res, searchChangeInfo.imgRes)
        ?.eX(R.id.llContent)
  }
}
