package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.PerformanceConfirmDetailActivity

/**
 * Single injection entry point, taking the PerformanceConfirmDetailActivity instance to inject.
 */
interface PerformanceConfirmDetailComponent {
    fun inject(activity: PerformanceConfirmDetailActivity)
}
