package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.ReInvoiceManageActivity

/**
 * Single injection entry point, taking the ReInvoiceManageActivity instance to inject.
 */
interface ReInvoiceManageComponent {
    fun inject(activity: ReInvoiceManageActivity)
}
