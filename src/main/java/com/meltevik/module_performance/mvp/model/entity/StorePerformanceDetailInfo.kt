/*
 * Immutable record of one store's performance detail; every field is nullable, and totals,
 * coordinates and dates are held as strings that callers must parse and null-check.
 */
package com.meltevik.module_performance.mvp.model.entity

import com.meltevik.commonsdk.bean.Project

data class StorePerformanceDetailInfo(
        val name: String?,
        val lng: String?,
        val lat: String?,
        val created: String?,
        val baobei_total: String?,
        val report_total: String?,
        val daofang_total: String?,
        val rengou_total: String?,
        val qianyue_total: String?,
        val expand_name: String?,
        val code_poll: String?,
        val jjr_num: String?,
        val expand_phone: String?,
        val project_lists: MutableList<Project>?
)
