/*
 * Holds two non-null mutable lists: SelectType entries and Store entries.
 */
package com.meltevik.module_performance.mvp.model.entity

import com.meltevik.commonsdk.bean.SelectType

data class TopFiftyInfo(
        val select_list: MutableList<SelectType>,
        val store_list: MutableList<Store>
)
