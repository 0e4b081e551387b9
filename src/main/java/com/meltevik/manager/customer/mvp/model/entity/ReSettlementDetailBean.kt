/*
 * Holds one settlement's detail record as a passive data holder with no logic of its own. Every
 * property is a mutable, nullable var. Fields named for dates, amounts, counts and statuses are
 * all typed String?, while related images, invoices, time entries and option lists are held as
 * java.util.ArrayList instances.
 */
package com.meltevik.manager.customer.mvp.model.entity

import java.util.ArrayList

/**
 * No parameter has a default, so all properties must be passed to the constructor, even when the
 * value is null. Because this is a data class, equals, hashCode, toString, copy and componentN
 * cover every listed property, including the lists.
 */
data class ReSettlementDetailBean(

        var bcfsi_confirmed_at: String?,
        var bcfsi_issued_at: String?,
        var bcfsi_receipt_received_at: String?,
        var bcfsi_reject_at: String?,
        var bcfsi_status: String?,
        var bcfsi_uploaded_at: String?,
        var create_at: String?,
        var current_transaction_url: String?,
        var has_history_transaction: String?,
        var history_transaction_url: String?,
        var images: ArrayList<ReSettlementImageBean>?,
        var invoice_category: String?,
        var invoice_note: String?,
        var invoice_num: String?,
        var invoice_predict_date: String?,
        var invoice_predict_transaction_date: String?,
        var invoice_subject: String?,
        var invoice_unit: String?,
        var invoice_urgency: String?,
        var invoice_urgency_reason: String?,
        var invoices: ArrayList<ReInvoiceDetailBean>?,
        var bc_id: String?,
        var bc_name: String?,
        var order_count: String?,
        var project_id: String?,
        var project_name: String?,
        var reject_reason: String?,
        var settlement_id: String?,
        var settlement_need_amount: String?,
        var settlement_no: String?,
        var settlement_transaction_confirm_at: String?,
        var settlement_transaction_status: String?,
        var submit_at: String?,
        var invoice_issued_at: String?,

        var invoice_status: String?,
        var transaction_status: String?,
        var cancel_redirect: String?,
        var can_add_upload_invoice: String?,
        var time_list: ArrayList<InvoiceTime>?,
        var constructor: ArrayList<Constructor>?,
        var invoice_num_list: ArrayList<ReInvoiceBottomToTopBean>?,
        var invoice_content_list: ArrayList<ReInvoiceBottomToTopBean>?,
        var invoice_entity_list: ArrayList<ReInvoiceBottomToTopBean>?,
        var kind_list: ArrayList<ReInvoiceBottomToTopBean>?
)
