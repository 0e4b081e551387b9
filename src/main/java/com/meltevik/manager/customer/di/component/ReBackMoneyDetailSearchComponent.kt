package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.ReBackMoneyDetailSearchActivity

/**
 * Single injection entry point, taking the ReBackMoneyDetailSearchActivity instance to inject.
 */
interface ReBackMoneyDetailSearchComponent {
    fun inject(activity: ReBackMoneyDetailSearchActivity)
}
