/*
 * Pairs a nullable list of SelectType options with one nullable ProjectPerformanceData value.
 */
package com.meltevik.module_performance.mvp.model.entity

import com.meltevik.commonsdk.bean.SelectType

data class PerformanceOverViewInfo(
        val select_list: List<SelectType>?,//下拉框数据
        val store_list: ProjectPerformanceData? //门店
)
