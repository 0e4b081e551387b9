package com.meltevik.commonsdk.bean

/**
 * 合作方式
 */
data class Cooperation(
        val filter_id: String,
        val filter_name: String,
        val selected: String
)
