/*
 * Holds one row of nullable text fields as an immutable data class; BackHomeInfo carries a list of
 * these rows as its data.
 */
package com.meltevik.manager.customer.mvp.model.entity

/**
 * Every property is a nullable String, so amounts, dates and statuses are kept as raw text and any
 * null or parsing handling falls to callers; equals, hashCode and copy compare or copy all of
 * them.
 */
data class BackHomeBean(val customer_id: String?, val refund_status: String?, val apply_user: String?, val apply_user_phone: String?, val basic_commission_amount: String?, val basic_received_amount: String?, val buildings_name: String?, val pending_at: String?, val primary_audit_at: String?, val final_audit_at: String?, val city_name: String?, val current_user: String?,
                          val current_user_phone: String?, val customer_name: String?, val customer_phone: String?, val distributor_name: String?, val distributor_store_name: String?, val order_id: String?,
                          val order_status: String?, val refund_node: String?, val refund_time: String?, val room_no: String?, val sign_date: String?, val step_commission_amount: String?,
                          val step_commission_paid: String?, val step_received_amount: String?, val step_received_backed: String?, val subscribe_date: String?, val total_commission_amount: String?, val total_price: String?,
                          val total_received_amount: String?)
