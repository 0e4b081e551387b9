package com.meltevik.module_man_manager.mvp.model.entity

/**
 * 签到详情
 */
data class SignRecordInfo(
    val lists: List<Lists>?,
    /**签到状态*/
    val sign_status: String?,
    /**合计签到次数*/
    val total: String?
)
