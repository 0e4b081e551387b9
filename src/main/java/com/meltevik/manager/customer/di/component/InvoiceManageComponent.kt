package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.invoice_manage.InvoiceManageActivity

/**
 * Single injection entry point, taking the InvoiceManageActivity instance to inject.
 */
interface InvoiceManageComponent {
    fun inject(activity: InvoiceManageActivity)
}
