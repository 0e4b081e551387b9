package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.CommissionAdjustListActivity

/**
 * Single injection entry point, taking the CommissionAdjustListActivity instance to inject.
 */
interface CommissionAdjustListComponent {
    fun inject(activity: CommissionAdjustListActivity)
}
