package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.PerformanceAlreadyConfirmFragment

/**
 * Single injection entry point, taking the PerformanceAlreadyConfirmFragment instance to inject.
 */
interface PerformanceAlreadyConfirmComponent {
    fun inject(fragment: PerformanceAlreadyConfirmFragment)
}
