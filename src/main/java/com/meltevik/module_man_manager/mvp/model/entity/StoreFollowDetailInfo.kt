/*
 * Holds one store follow record in detail: arrival and leave addresses, times and image lists,
 * store identity, visit fields and a text record.
 */
package com.meltevik.module_man_manager.mvp.model.entity

import java.util.ArrayList

/**
 * Every property is nullable, and visit_label also allows null elements, so readers must check
 * both the list and each entry.
 */
data class StoreFollowDetailInfo(
        val arrive_address: String?,
        val arrive_images: ArrayList<String>?,
        val arrive_time: String?,
        val daofang_label: String?,
        val leave_address: String?,
        val leave_images: ArrayList<String>?,
        val leave_time: String?,
        val record: String?,
        val rengou_label: String?,
        val store_address: String?,
        val store_id: String?,
        val store_name: String?,
        val visit_label: List<String?>?,
        val visit_mode: String?,
        val visit_store: String?,
        val visit_user: String?,
        val job_name: String?
)
