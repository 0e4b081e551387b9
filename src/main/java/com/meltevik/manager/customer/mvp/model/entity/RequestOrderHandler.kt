/*
 * Immutable value holder for an invoice request tied to a settlement; every field is nullable, so
 * consumers must handle absent values, including a missing attachment list.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class RequestOrderHandler(
        val settlement_id: String?,
        val file_url: List<RequestImageUrl>?,
        val constructor_id: String?,
        val invoice_subject: String?,
        val invoice_unit: String?,
        val invoice_num: String?,
        val invoice_category: String?,
        val invoice_urgency: String?,
        val invoice_urgency_reason: String?,
        val invoice_predict_date: String?,
        val invoice_predict_transaction_date: String?,
        val invoice_note: String?
)
