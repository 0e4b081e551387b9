package com.meltevik.commonsdk.bean

/**
 * 楼盘等级
 */
data class BuildingLevel(
        val id: String,
        val filter_id: String,
        val filter_name: String
)
