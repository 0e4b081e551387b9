/*
 * Bundles a CountData block, two nullable Int fields and an optional SelectType list; every
 * property may be null.
 */
package com.meltevik.module_performance.mvp.model.entity

import com.meltevik.commonsdk.bean.SelectType

data class ExpandCommissionPerformanceInfo(val count_data: CountData?,
                                           val rengou_des:Int?,
                                           val baobei_des:Int?,
                                           val select_list: List<SelectType>?)
