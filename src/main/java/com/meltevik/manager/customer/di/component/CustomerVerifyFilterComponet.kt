package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.CustomerVerifyActivity

/**
 * Single injection entry point, taking the CustomerVerifyActivity instance to inject.
 */
interface CustomerVerifyFilterComponet {
    fun inject(activity: CustomerVerifyActivity)
}
