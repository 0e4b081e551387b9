package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.deal_info.DealInfoModifyManageActivity

/**
 * Single injection entry point, taking the DealInfoModifyManageActivity instance to inject.
 */
interface DealInfoModifyComponent {
    fun inject(activity: DealInfoModifyManageActivity)
}
