package com.meltevik.commonsdk.bean

/**
 * is_new 是否新报备 true 是 false 否
 * order_id 订单id
 */
data class CheckOrderData(
        val is_new: Boolean?,
        val order_id: String?
)
