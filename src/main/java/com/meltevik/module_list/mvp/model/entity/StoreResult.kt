/*
 * Holds a date range and several string totals; all properties are var, so an instance can change
 * after construction.
 */
package com.meltevik.module_list.mvp.model.entity

data class StoreResult(
        var start_date: String?,
        var end_date: String?,
        var baobei_total: String?,
        var report_total: String?,
        var daofang_total: String?,
        var qianyue_total: String?,
        var rengou_total: String?
)
