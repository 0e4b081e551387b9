package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.deal_info.BackHomeActivity

/**
 * Single injection entry point, taking the BackHomeActivity instance to inject.
 */
interface BackHomeComponent {
    fun inject(activity: BackHomeActivity)
}
