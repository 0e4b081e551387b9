package com.meltevik.manager.customer.mvp.model.entity

/**
 * 退单类型
 */
data class OrderRefundTypeBean(val refund_type: String?,
                               val refund_type_str: String?)
