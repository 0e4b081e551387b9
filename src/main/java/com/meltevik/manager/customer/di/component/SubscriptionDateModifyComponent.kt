package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.SubscriptionDateModifyActivity

/**
 * Single injection entry point, taking the SubscriptionDateModifyActivity instance to inject.
 */
interface SubscriptionDateModifyComponent {
    fun inject(activity: SubscriptionDateModifyActivity)
}
