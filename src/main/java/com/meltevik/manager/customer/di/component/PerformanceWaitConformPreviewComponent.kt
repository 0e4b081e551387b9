package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.PerformanceWaitConformPreviewActivity

/**
 * Single injection entry point, taking the PerformanceWaitConformPreviewActivity instance to inject.
 */
interface PerformanceWaitConformPreviewComponent {
    fun inject(activity: PerformanceWaitConformPreviewActivity)
}
