/*
 * Bundles an amount and an order id, both nullable strings, as one value.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class ReInvoiceSubmit(var amount: String?, var order_id: String?)
