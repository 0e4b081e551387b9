package com.meltevik.commonsdk.bean

/**
 * 楼盘状态 实体
 */
data class BuildingState(
        val id: String,
        val filter_id: String,
        val filter_name: String
)
