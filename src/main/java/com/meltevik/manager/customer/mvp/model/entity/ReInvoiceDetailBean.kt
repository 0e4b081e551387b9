/*
 * Carries invoice code, number, total amount and issue time, all nullable strings.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class ReInvoiceDetailBean(var invoice_code: String?, var invoice_number: String?, var total_amount: String?, var invoice_issued_at: String?)
