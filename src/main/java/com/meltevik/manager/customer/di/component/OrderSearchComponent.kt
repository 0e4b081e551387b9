package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.customer_manager.OrderSearchActivity

/**
 * Single injection entry point, taking the OrderSearchActivity instance to inject.
 */
interface OrderSearchComponent {
    fun inject(activity: OrderSearchActivity)
}
