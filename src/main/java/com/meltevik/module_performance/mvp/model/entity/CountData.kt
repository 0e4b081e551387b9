/*
 * Groups seven nullable string fields, so any one can be missing; ExpandCommissionPerformanceInfo
 * nests one as count_data.
 */
package com.meltevik.module_performance.mvp.model.entity

data class CountData(val store_num:String?,
                     val baobei_total:String?,
                     val report_total:String?,
                     val daofang_total:String?,
                     val rengou_total:String?,
                     val qianyue_total:String?,
                     val jjr_num:String?)
