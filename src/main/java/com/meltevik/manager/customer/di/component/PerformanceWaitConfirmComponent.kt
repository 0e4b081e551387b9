package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.PerformanceWaitConfirmFragment

/**
 * Single injection entry point, taking the PerformanceWaitConfirmFragment instance to inject.
 */
interface PerformanceWaitConfirmComponent {
    fun inject(fragment: PerformanceWaitConfirmFragment)
}
