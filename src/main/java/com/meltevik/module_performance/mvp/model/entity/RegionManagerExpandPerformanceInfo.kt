/*
 * Bundles a name with reassignable lists of SelectType, ExpandListInfo and ExpandTradeInfo items.
 */
package com.meltevik.module_performance.mvp.model.entity

import com.meltevik.commonsdk.bean.SelectType

/**
 * All four properties are nullable vars.
 */
data class RegionManagerExpandPerformanceInfo(
        var select_list: MutableList<SelectType>?,
        var name: String?,
        var expand_list: MutableList<ExpandListInfo>?,
        var expand_trade: MutableList<ExpandTradeInfo>?
)
