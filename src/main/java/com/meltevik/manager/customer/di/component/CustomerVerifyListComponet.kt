package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.CustomerVerifyFragment

/**
 * Single injection entry point, taking the CustomerVerifyFragment instance to inject.
 */
interface CustomerVerifyListComponet {
    fun inject(fragment: CustomerVerifyFragment)
}
