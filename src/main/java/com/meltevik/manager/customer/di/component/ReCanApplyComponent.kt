package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.ReCanApplyFragment

/**
 * Single injection entry point, taking the ReCanApplyFragment instance to inject.
 */
interface ReCanApplyComponent {
    fun inject(fragment: ReCanApplyFragment)
}
