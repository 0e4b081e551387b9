/*
 * One store follow list entry: account, creation time, store, visit fields, record text and images
 * with size and orientation held as strings.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class StoreFollowListInfo(
        val account_name: String?,
        val created_time: String?,
        val image_height: String?,
        val image_width: String?,
        val images: List<String?>?,
        val record: String?,
        val sign_id: String?,
        val store_name: String?,
        val type: String?,
        val visit_label: List<Any?>?,
        val visit_mode: String?,
        val visit_user: String?,
        val orientation: String?
)
