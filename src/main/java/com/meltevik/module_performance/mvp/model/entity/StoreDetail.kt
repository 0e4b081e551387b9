/*
 * Describes one store with its name, lng and lat, created and effective_date values, five totals,
 * expand_name and expand_phone, code_poll, jjr_num and a JjrLists list.
 */
package com.meltevik.module_performance.mvp.model.entity

/**
 * Every field is a nullable val, the list included, and lng and lat are held as strings.
 */
data class StoreDetail(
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
        val jjr_lists: MutableList<JjrLists>?,
        val effective_date: String?
)
