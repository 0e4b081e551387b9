/*
 * Holds one record of order, customer, refund and commission details as a plain Kotlin data class
 * with no logic of its own. Every value, including money amounts and dates, is a nullable String,
 * except the examine_record and refund_contact lists. The compiler-generated equals, hashCode,
 * toString and copy compare and rebuild all of these values together.
 */
package com.meltevik.manager.customer.mvp.model.entity

/**
 * Every parameter may be null, so callers must handle absent values. Amounts are strings, so sums
 * or comparisons need parsing first. Adding or reordering parameters shifts the generated
 * component numbers that any positional destructuring depends on.
 */
data class BackHomeDetailInfo(
        val apply_user: String?,
        val apply_user_phone: String?,
        val basic_commission_amount: String?,//基础佣金
        val basic_commission_amount_paid: String?,//已发放基础佣金
        val basic_received_amount: String?,//基础回款
        val basic_received_amount_paid: String?,//已发放基础回款
        val building_name: String?,
        val current_user: String?,
        val current_user_phone: String?,
        val customer_id: String?,//客户id
        val customer_name: String?,
        val customer_phone: String?,
        val distributor_name: String?,
        val distributor_store_name: String?,
        val examine_record: List<ExamineRecord>?,
        val order_id: String?,
        /** 古董订单客户id */
        val order_ancient_customer_id: String?,
        val refund_status: String?,
        val refund_contact: List<String>?,
        val refund_node: String?,
        val refund_reason: String?,
        val reject_reason: String?,
        val reject_time: String?,
        val refund_time: String?,
        val room_no: String?,
        val sign_date: String?,
        val step_commission_amount: String?,
        val step_commission_amount_paid: String?,
        val step_received_amount: String?,
        val step_received_amount_paid: String?,//各阶段回款 已发放
        val subscribe_date: String?,
        val total_commission_amount: String?,//合计佣金 总佣金
        val total_price: String?,//房间总价
        val normal_commission_amount: String?,
        val total_commission_paid: String?,//合计佣金 已发放
        val total_received_paid: String?,//合计回款 已发放
        val normal_step_commission_amount: String?,//各阶段佣金
        val advance_commission_amount: String?,//提前结算佣金
        val advance_step_commission_amount: String?,//各阶段提前结算佣金
        val rest_commission_amount: String?,//剩余尾款佣金
        val rest_step_commission_amount: String?,//各阶段剩余尾款佣金
        val step_received_paid: String?,
        val basic_received_paid: String?,
        val total_received_amount: String?,//合计回款 总回款
        val basic_commission_paid: String?,//已发放基础佣金
        val step_commission_paid: String?//已发放各阶段佣金
)
