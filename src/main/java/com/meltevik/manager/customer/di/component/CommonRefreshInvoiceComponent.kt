package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.CommonRefreshInvoiceFragment

/**
 * Single injection entry point, taking the CommonRefreshInvoiceFragment instance to inject.
 */
interface CommonRefreshInvoiceComponent {
    fun inject(fragment: CommonRefreshInvoiceFragment)
}
