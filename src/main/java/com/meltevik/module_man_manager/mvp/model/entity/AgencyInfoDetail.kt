package com.meltevik.module_man_manager.mvp.model.entity

/**
 * 代理点详情
 */
data class AgencyInfoDetail(
        val dbo_ajk_crm_store_address: String?,
        val dbo_ajk_crm_store_id: String?,
        val dbo_ajk_crm_store_name: String?,
        val dcsr_action_create_time: String?,
        val dcsr_action_type: String?,
        val dcsr_action_user: String?,
        val dcsr_store_address: String?,
        val dcsr_store_id: String?,
        val dcsr_store_name: String?,
        val dcsr_store_type: String?,
        val dcsr_workflow_status: String?,
        val dcsr_workflow_user: String?,
        val store_pic: List<String>?)
