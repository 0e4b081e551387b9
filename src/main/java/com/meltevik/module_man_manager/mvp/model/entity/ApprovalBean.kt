/*
 * Holds one approval entry with nullable fields: store id, name and type, plus action type, user
 * and time.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class ApprovalBean(
        val dbo_ajk_crm_store_id: String?,
        val dbo_ajk_crm_store_name: String?,
        val dcsr_action_create_time: String?,
        val dcsr_action_type: String?,
        val dcsr_action_user: String?,
        val dcsr_id: String?,
        val dcsr_store_type: String?
)
