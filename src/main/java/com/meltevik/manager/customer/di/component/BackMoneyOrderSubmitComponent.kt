package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.invoice_manage.BackMoneyOrderSubmitActivity

/**
 * Single injection entry point, taking the BackMoneyOrderSubmitActivity instance to inject.
 */
interface BackMoneyOrderSubmitComponent {
    fun inject(activity: BackMoneyOrderSubmitActivity)
}
