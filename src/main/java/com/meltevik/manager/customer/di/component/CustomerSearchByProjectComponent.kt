package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.CustomerSearchByProjectActivity

/**
 * Single injection entry point, taking the CustomerSearchByProjectActivity instance to inject.
 */
interface CustomerSearchByProjectComponent {
    fun inject(activity: CustomerSearchByProjectActivity)
}
