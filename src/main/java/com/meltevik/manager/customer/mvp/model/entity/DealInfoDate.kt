package com.meltevik.manager.customer.mvp.model.entity

/**
 * @param original 原始数据
 * @param latest 修改后数据
 * @param type 类型
 * */
data class DealInfoDate(
        val type: String?,
        val original: String?,
        val latest: String?
)
