/*
 * Holds one invoice record as nullable strings for amounts, broker, company and customer details,
 * order data and per-status timestamps, and is Serializable so instances can pass through Java
 * serialization.
 */
package com.meltevik.manager.customer.mvp.model.entity

import java.io.Serializable

/**
 * Amounts and times are strings, so arithmetic or ordering needs parsing first; isSelect is the
 * only non-null field and must be supplied; the var fields change equals and hashCode when
 * mutated, since a data class uses every constructor property.
 */
data class InvoiceInfo(
        var backed_amount: String?,
        val broker_name: String?,
        val broker_phone: String?,
        val broker_status: String?,
        val broker_waid: String?,

        val company_co_type: String?,
        val company_id: String?,
        val company_name: String?,

        var cur_amount: String?,
        var customer_id: String?,
        val customer_name: String?,
        val customer_phone: String?,
        val deal_date: String?,
        val project_name: String?,
        var recv_amount: String?,
        var invoice_status: String?,
        val store_name: String?,
        val order_number: String?,
        val total_amount: String?,
        val create_time: String?,
        val submit_time: String?,
        val invoice_time: String?,
        val confirm_time: String?,
        val receipt_time: String?,
        val reject_time: String?,
        val back_apply_time: String?,
        val back_audit_time: String?,
        val customer_phone_switch: String?,
        val broker_phone_switch: String?,
        val pretend_amount: String?,

        var isSelect: Boolean,

        var showMaxValue: String?,
        var house_info: String?,

        var fraction_amount: String?) :Serializable
