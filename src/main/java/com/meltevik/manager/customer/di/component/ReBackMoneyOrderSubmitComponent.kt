package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.ReBackMoneyOrderSubmitActivity

/**
 * Single injection entry point, taking the ReBackMoneyOrderSubmitActivity instance to inject.
 */
interface ReBackMoneyOrderSubmitComponent {
    fun inject(activity: ReBackMoneyOrderSubmitActivity)
}
