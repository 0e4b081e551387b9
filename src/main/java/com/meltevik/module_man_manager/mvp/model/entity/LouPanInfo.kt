package com.meltevik.module_man_manager.mvp.model.entity

/**
 * 楼盘信息
 */
data class LouPanInfo(
        val data_id: String?,//楼盘id
        val data_name: String?,//楼盘名称
        var isSelect: Boolean = false//是否选择楼盘
)
