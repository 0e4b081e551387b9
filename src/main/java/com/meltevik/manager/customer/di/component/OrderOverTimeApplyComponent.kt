package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.customer_manager.OrderOverTimeApplyActivity

/**
 * Single injection entry point, taking the OrderOverTimeApplyActivity instance to inject.
 */
interface OrderOverTimeApplyComponent {
    fun inject(activity: OrderOverTimeApplyActivity)
}
