package com.meltevik.module_man_manager.mvp.model.entity

/**
 * 变更信息数据
 */
data class SearchChangeResult(
    /**
     * 变更信息项名称
     */
    var data_name: String?,
    /**
     * 变更信息项id
     */
    var data_id: String?,
    /**
     * 变更信息项类型
     */
    var type: String?,
    /**
     * 变更信息项状态
     */
    var status: String?
)
