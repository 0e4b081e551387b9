/*
 * Carries one named row of string counts tied to a department_id.
 */
package com.meltevik.module_performance.mvp.model.entity

/**
 * Every field is a var, so it can be reassigned after construction.
 */
data class OperationPerformanceInfo(
        var name:String?,
        var baobei_num: String?,
        var report_total: String?,
        var daofang_num: String?,
        var rengou_num: String?,
        var qianyue_num: String?,
        var pro_num: String?,
        var department_id: String?
)
