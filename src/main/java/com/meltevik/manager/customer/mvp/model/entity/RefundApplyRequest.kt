/*
 * Gathers a refund application whose fields are all non-null: order, reason, both type fields and
 * image strings.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class RefundApplyRequest(
        val order_id: String,
        val refund_reason: String,
        val refund_type: String,
        val refund_type_str: String,
        val refund_imgs: List<String>
)
