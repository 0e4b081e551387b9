package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.ReInvoiceSearchByHouseNumberActivity

/**
 * Single injection entry point, taking the ReInvoiceSearchByHouseNumberActivity instance to inject.
 */
interface ReInvoiceSearchByHouseNumberComponent {
    fun inject(activity: ReInvoiceSearchByHouseNumberActivity)
}
