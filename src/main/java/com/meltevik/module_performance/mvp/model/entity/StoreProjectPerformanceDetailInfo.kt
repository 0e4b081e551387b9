/*
 * Mutable per-project performance record for a store: every field is a nullable var, counts and
 * dates stay as strings, and jjr_lists may be null.
 */
package com.meltevik.module_performance.mvp.model.entity

data class StoreProjectPerformanceDetailInfo(
        var store_name: String?,
        var project_name: String?,
        var on_days: String?,
        var create_time: String?,
        var baobei_total: String?,
        var report_total: String?,
        var daofang_total: String?,
        var rengou_total: String?,
        var qianyue_total: String?,
        var jjr_num: String?,
        var effective_date: String?,
        var jjr_lists: MutableList<JjrLists>?
)
