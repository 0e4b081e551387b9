/*
 * Holds a start and end date with five totals, and all fields are mutable nullable Strings.
 */
package com.meltevik.module_list.mvp.model.entity

data class BrokerResult(
    var start_date: String?,
    var end_date: String?,
    var baobei_total: String?,
    var report_total: String?,
    var daofang_total: String?,
    var qianyue_total: String?,
    var rengou_total: String?
)
