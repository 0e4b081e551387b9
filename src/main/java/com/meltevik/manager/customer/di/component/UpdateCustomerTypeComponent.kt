package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.customer_manager.UpdateCustomerTypeActivity

/**
 * Single injection entry point, taking the UpdateCustomerTypeActivity instance to inject.
 */
interface UpdateCustomerTypeComponent {
    fun inject(activity: UpdateCustomerTypeActivity)
}
