package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.ReturnHouseActivity

/**
 * Single injection entry point, taking the ReturnHouseActivity instance to inject.
 */
interface ReturnHouseComponent {
    fun inject(activity: ReturnHouseActivity)
}
