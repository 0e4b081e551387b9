package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.CustomerSearchByNameActivity

/**
 * Single injection entry point, taking the CustomerSearchByNameActivity instance to inject.
 */
interface CustomerSearchByNameComponent {
    fun inject(activity: CustomerSearchByNameActivity)
}
