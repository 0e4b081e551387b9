package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.CustomerManagerFragment

/**
 * Single injection entry point, taking the CustomerManagerFragment instance to inject.
 */
interface CustomerListComponent {
    fun inject(fragment: CustomerManagerFragment)
}
