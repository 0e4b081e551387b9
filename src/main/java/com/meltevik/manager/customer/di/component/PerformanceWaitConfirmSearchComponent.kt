package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.PerformanceWaitConfirmSearchActivity

/**
 * Single injection entry point, taking the PerformanceWaitConfirmSearchActivity instance to inject.
 */
interface PerformanceWaitConfirmSearchComponent {
    fun inject(activity: PerformanceWaitConfirmSearchActivity)
}
