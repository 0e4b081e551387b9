/*
 * Carries one store's detail, all as nullable strings: its name, address and lat/lng, broker and
 * store counts, and binding and bankruptcy ids with their statuses.
 */
package com.meltevik.module_man_manager.mvp.model.entity

/**
 * Counts such as broker_num are strings that may be null, so they need a null check and parsing
 * before any arithmetic.
 */
data class AgencyBusinessDetail(
        val broker_num: String?,
        val cooperated_store_num: String?,
        val dbo_ajk_crm_store_address: String?,
        val dbo_ajk_crm_store_lat: String?,
        val dbo_ajk_crm_store_lng: String?,
        val dbo_ajk_crm_store_name: String?,
        val paid_broker_num: String?,
        val store_num: String?,
        val un_cooperated_store_num: String?,
        val un_paid_broker_num: String?,
        val binding_dcsr_id: String?,
        val bankruptcy_dcsr_id: String?,
        val binding_status: String?,
        val bankruptcy_status: String?)
