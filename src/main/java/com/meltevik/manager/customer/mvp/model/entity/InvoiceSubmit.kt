/*
 * Carries cur_amount and customer_id as mutable nullable strings; the amount stays text.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class InvoiceSubmit(var cur_amount: String?, var customer_id: String?)
