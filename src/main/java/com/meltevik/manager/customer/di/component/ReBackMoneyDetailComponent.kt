package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.ReBackMoneyDetailActivity

/**
 * Single injection entry point, taking the ReBackMoneyDetailActivity instance to inject.
 */
interface ReBackMoneyDetailComponent {
    fun inject(activity: ReBackMoneyDetailActivity)
}
