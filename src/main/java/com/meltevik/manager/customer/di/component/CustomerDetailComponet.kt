package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.CustomerDetailActivity

/**
 * Single injection entry point, taking the CustomerDetailActivity instance to inject.
 */
interface CustomerDetailComponet {
    fun inject(activity: CustomerDetailActivity)
}
