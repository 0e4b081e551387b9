package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.ToAuditActivity

/**
 * Single injection entry point, taking the ToAuditActivity instance to inject.
 */
interface ToAuditComponent {
    fun inject(activity: ToAuditActivity)
}
