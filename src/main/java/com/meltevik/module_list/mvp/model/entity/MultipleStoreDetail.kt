/*
 * Pairs a store detail with an item type for a multi-type list adapter; unlike its sibling
 * wrappers, the detail here cannot be null.
 */
package com.meltevik.module_list.mvp.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class MultipleStoreDetail(override val itemType: Int, var storeDetail: StoreDetail) : MultiItemEntity {
    companion object {
        /**
         * Types start at zero, while the other wrappers start at one.
         */
        const val STORE_INFO = 0//门店信息
        const val STORE_PERFORMANCE = 1//业绩
        const val STORE_ZD = 2//总端业绩
        const val STORE_GRAPH = 3//月度趋势
        const val STORE_LABEL = 4//门店标签相关
        const val STORE_YJ = 5//门店提佣条件
        const val STORE_BASIC = 6//基本信息
    }
}
