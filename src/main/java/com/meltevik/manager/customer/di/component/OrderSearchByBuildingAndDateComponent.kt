package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.customer_manager.OrderSearchByBuildingAndDateActivity

/**
 * Single injection entry point, taking the OrderSearchByBuildingAndDateActivity instance to inject.
 */
interface OrderSearchByBuildingAndDateComponent {
    fun inject(activity: OrderSearchByBuildingAndDateActivity)
}
