package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.ReWaitSubmitFragment

/**
 * Single injection entry point, taking the ReWaitSubmitFragment instance to inject.
 */
interface ReWaitSubmitComponent {
    fun inject(fragment: ReWaitSubmitFragment)
}
