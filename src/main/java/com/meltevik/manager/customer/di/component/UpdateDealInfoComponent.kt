package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.deal_info.UpdateDealInfoActivity

/**
 * Single injection entry point, taking the UpdateDealInfoActivity instance to inject.
 */
interface UpdateDealInfoComponent {
    fun inject(activity: UpdateDealInfoActivity)
}
