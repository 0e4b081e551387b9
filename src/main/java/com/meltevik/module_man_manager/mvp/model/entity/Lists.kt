/*
 * Holds one record as nullable strings: arrive and leave addresses and times, store details, sign
 * state and visit mode.
 */
package com.meltevik.module_man_manager.mvp.model.entity

/**
 * Even sign_enabled and sign_status are strings, so callers compare text, not booleans.
 */
data class Lists(
        val arrive_address: String?,
        val arrive_time: String?,
        val daofang_label: String?,
        val leave_address: String?,
        val leave_time: String?,
        val rengou_label: String?,
        val sign_id: String?,
        val sign_status: String?,
        val store_address: String?,
        val sign_enabled: String?,
        val store_id: String?,
        val store_name: String?,
        val type: String?,
        val visit_mode: String?
)
