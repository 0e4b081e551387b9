/*
 * Bundles a list of Constructor entries with five ReInvoiceSetting lists, for invoice category,
 * number, subject, unit and urgency; every field is nullable and reassignable.
 */
package com.meltevik.manager.customer.mvp.model.entity

import java.util.ArrayList

data class ReSettlementTicketBean(
        var constructor: ArrayList<Constructor>?,
        var invoice_category: ArrayList<ReInvoiceSetting>?,
        var invoice_num: ArrayList<ReInvoiceSetting>?,
        var invoice_subject: ArrayList<ReInvoiceSetting>?,
        var invoice_unit: ArrayList<ReInvoiceSetting>?,
        var invoice_urgency: ArrayList<ReInvoiceSetting>?
)
