/*
 * Wraps a SearchCityMultiple with an itemType for a multi-type adapter list.
 */
package com.meltevik.module_man_manager.mvp.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

//(日出行 多布点)城市布点ditView搜索历史RecyclerView的ViewHolder的类型标志类
class MultipleSearchCity constructor(override val itemType: Int,
                                     var searchCityInfo: SearchCityMultiple) : MultiItemEntity {
    companion object {
        /**
         * 0 is a search-info row and 1 a history-list row; these repeat MultipleCityInfoList's
         * values.
         */
        const val SEARCH_INFO = 0
        const val SEARCH_HISTORY_LIST = 1
    }
}
