package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.ReSettlementDetailActivity

/**
 * Single injection entry point, taking the ReSettlementDetailActivity instance to inject.
 */
interface ReSettlementDetailComponent {
    fun inject(activity: ReSettlementDetailActivity)
}
