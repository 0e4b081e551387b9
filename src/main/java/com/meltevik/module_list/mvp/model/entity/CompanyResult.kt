/*
 * Mutable totals over a date range; only start_date, end_date and report_total may be null.
 */
package com.meltevik.module_list.mvp.model.entity

data class CompanyResult(
        var start_date: String?,
        var end_date: String?,
        var baobei_total: String,
        var report_total: String?,
        var daofang_total: String,
        var qianyue_total: String,
        var rengou_total: String
)
