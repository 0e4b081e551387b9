package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.deal_info.DealModifyDetailActivity

/**
 * Single injection entry point, taking the DealModifyDetailActivity instance to inject.
 */
interface DealModifyDetailComponent {
    fun inject(activity: DealModifyDetailActivity)
}
