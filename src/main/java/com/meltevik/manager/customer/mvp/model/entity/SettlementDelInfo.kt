/*
 * Holds one settlement record as plain properties: mostly nullable strings, plus nested lists of
 * Ticket, Images, TimeList, DeveloperInfo and InvoiceBottomToTopBean values, with no behaviour
 * beyond what Kotlin generates for a data class.
 */
package com.meltevik.manager.customer.mvp.model.entity

/**
 * Generated equals, hashCode, toString and copy cover every constructor property, including the
 * var ones such as images and invoice_content, so changing those after the object is placed in a
 * hash set or used as a map key changes its hash. remark is the only non-nullable parameter, so
 * callers must supply it. Counts and amounts like order_count and total_amount are strings and
 * need parsing before arithmetic.
 */
data class SettlementDelInfo(val confirm_time: String?,
                             val create_time: String?,
                             val invoice_time: String?,
                             val order_count: String?,
                             val order_number: String?,
                             val pdf_url: String?,
                             val project_name: String?,
                             val project_id: String?,
                             val receipt_time: String?,
                             val reject_reason: String?,
                             val reject_time: String?,
                             val status: String?,
                             val submit_time: String?,
                             val tickets: List<Ticket>?,
                             var images: List<Images>?,
                             val total_amount: String?,
                             val times: List<TimeList>?,
                             val developers: List<DeveloperInfo>?,
                             val so_id: String?,
                             val has_history_back: String?,
                             val history_back_url: String?,
                             val cur_back_url: String?,
                             val back_status: String?,
                             val prev_back_status: String?,
                             val developer: String?,
                             var content: String?,
                             var invoice_content: ArrayList<InvoiceBottomToTopBean>?,
                             var entity: String?,
                             var invoice_entity: ArrayList<InvoiceBottomToTopBean>?,
                             var num: String?,
                             var invoice_num: ArrayList<InvoiceBottomToTopBean>?,
                             var kind: String?,
                             var urgent_state: String?,
                             var predict_date: String?,
                             var urgent_reason: String?,
                             var predict_backDate: String?,
                             var remark: String)
