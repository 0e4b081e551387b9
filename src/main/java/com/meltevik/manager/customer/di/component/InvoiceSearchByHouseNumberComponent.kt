package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.invoice_manage.InvoiceSearchByHouseNumberActivity

/**
 * Single injection entry point, taking the InvoiceSearchByHouseNumberActivity instance to inject.
 */
interface InvoiceSearchByHouseNumberComponent {
    fun inject(activity: InvoiceSearchByHouseNumberActivity)
}
