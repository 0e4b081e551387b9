package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.customer_manager.OrderDetailActivity

/**
 * Single injection entry point, taking the OrderDetailActivity instance to inject.
 */
interface CustomerDetailManageComponent {
    fun inject(activity: OrderDetailActivity)
}
