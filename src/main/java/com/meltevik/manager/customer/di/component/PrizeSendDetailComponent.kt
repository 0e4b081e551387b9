package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.PrizeSendDetailActivity

/**
 * Single injection entry point, taking the PrizeSendDetailActivity instance to inject.
 */
interface PrizeSendDetailComponent {
    fun inject(activity: PrizeSendDetailActivity)
}
