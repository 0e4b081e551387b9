package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.SendVisitActivity

/**
 * Single injection entry point, taking the SendVisitActivity instance to inject.
 */
interface SendVisitComponent {
    fun inject(activity: SendVisitActivity)
}
