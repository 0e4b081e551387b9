package com.meltevik.manager.customer.mvp.model.entity

/**
 * 退单类型
 */
data class OrderRefundTypeInfo(val data: List<OrderRefundTypeBean>?)
