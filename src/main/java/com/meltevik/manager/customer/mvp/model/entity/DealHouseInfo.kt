package com.meltevik.manager.customer.mvp.model.entity

/**
 * 成交房源信息
 * @param category_id       分类id
 * @param category_name     分类名称
 * @param house_type        户型
 * @param house_info        房源信息
 * @param area              面积
 * @param price             价格
 * @param trade_id          交易id
 */
data class DealHouseInfo(
        val category_id: String?,
        val category_name: String?,
        val house_type: String?,
        val house_info: String?,
        val area: String?,
        val price: String?,
        val trade_id: String?
)
