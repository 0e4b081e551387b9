package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.customer_manager.OrderListFragment

/**
 * Single injection entry point, taking the OrderListFragment instance to inject.
 */
interface CustomerListManageComponent {
    fun inject(fragment: OrderListFragment)
}
