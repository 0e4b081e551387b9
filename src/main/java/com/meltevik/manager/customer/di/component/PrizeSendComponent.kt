package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.PrizeSendActivity

/**
 * Single injection entry point, taking the PrizeSendActivity instance to inject.
 */
interface PrizeSendComponent {
    fun inject(activity: PrizeSendActivity)
}
