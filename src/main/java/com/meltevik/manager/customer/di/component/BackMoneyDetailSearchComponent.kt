package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.invoice_manage.BackMoneyDetailSearchActivity

/**
 * Single injection entry point, taking the BackMoneyDetailSearchActivity instance to inject.
 */
interface BackMoneyDetailSearchComponent {
    fun inject(activity: BackMoneyDetailSearchActivity)
}
