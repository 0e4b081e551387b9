package com.meltevik.manager.customer.mvp.model.entity

/**
 * @param original 原始数据
 * @param modified 修改后数据
 * @param type 类型
 * */
data class DealInfo(
        val original: String?,
        val type: String?,
        val modified: String?,
        val latest : String?
)
