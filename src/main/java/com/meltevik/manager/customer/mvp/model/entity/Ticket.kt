/*
 * Invoice code, number, amount and date, all kept as nullable strings, unparsed.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class Ticket(
        val invoice_code: String?,
        val invoice_number: String?,
        val total_amount: String?,
        val invoice_date: String?
)
