package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.SettlementDetailActivity

/**
 * Single injection entry point, taking the SettlementDetailActivity instance to inject.
 */
interface SettlementDetailComponent {
    fun inject(activity: SettlementDetailActivity)
}
