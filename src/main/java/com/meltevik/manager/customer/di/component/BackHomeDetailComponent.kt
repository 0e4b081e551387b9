package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.deal_info.BackHomeDetailActivity

/**
 * Single injection entry point, taking the BackHomeDetailActivity instance to inject.
 */
interface BackHomeDetailComponent {
    fun inject(activity: BackHomeDetailActivity)
}
