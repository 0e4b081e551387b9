/*
 * Carries one store's summary fields as nullable strings, so counts and distance arrive as text,
 * not numbers.
 */
package com.meltevik.module_list.mvp.model.entity

/**
 * Equality, hashing and copy cover all fourteen constructor properties.
 */
data class StoreBean(
        val store_id: String?,

        val company_name: String?,
        val company_id: String?,
        val store_name: String?,
        val area: String?,
        val plate: String?,
        val create_time: String?,
        val baobei_total: String?,
        val report_total: String?,
        val daofang_total: String?,
        val rengou_total: String?,
        val qianyue_total: String?,
        val bind_total: String?,
        val distance: String?


)
