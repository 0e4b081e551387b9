package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.CustomerDynamicActivity

/**
 * Single injection entry point, taking the CustomerDynamicActivity instance to inject.
 */
interface DynamicComponent {
    fun inject(activity: CustomerDynamicActivity)
}
