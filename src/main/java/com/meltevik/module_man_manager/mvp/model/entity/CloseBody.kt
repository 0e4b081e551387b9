/*
 * Carries a nullable store type, store id and list of picture strings.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class CloseBody(
        val dbo_ajk_crm_store_type: String?,
        val dbo_ajk_crm_store_id: String?,
        val store_pic: List<String>?
)
