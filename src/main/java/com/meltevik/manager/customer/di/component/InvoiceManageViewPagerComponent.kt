package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.invoice_manage.InvoiceManageViewPagerFragment

/**
 * Single injection entry point, taking the InvoiceManageViewPagerFragment instance to inject.
 */
interface InvoiceManageViewPagerComponent {
    fun inject(fragment: InvoiceManageViewPagerFragment)
}
