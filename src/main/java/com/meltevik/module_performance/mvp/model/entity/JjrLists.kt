/*
 * Holds one row of per-person counts and contact fields, each stored as a nullable string.
 */
package com.meltevik.module_performance.mvp.model.entity

/**
 * The totals are strings, so any arithmetic needs a null check and parsing first.
 */
data class JjrLists(
        val uid: String?,
        val is_star: String?,
        val name: String?,
        val create_time: String?,
        val baobei_week: String?,
        val baobei_total: String?,
        val report_total: String?,
        val daofang_total: String?,
        val rengou_total: String?,
        val qianyue_total: String?,
        val cellphone: String?,
        val effective_date: String?
)
