package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.invoice_manage.BackMoneyDetailActivity

/**
 * Single injection entry point, taking the BackMoneyDetailActivity instance to inject.
 */
interface BackMoneyDetailComponent {
    fun inject(activity: BackMoneyDetailActivity)
}
