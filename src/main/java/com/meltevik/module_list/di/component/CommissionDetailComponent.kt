/*
 * Declares a single inject entry point that takes a CommissionDetailActivity.
 */
package com.meltevik.module_list.di.component

import com.meltevik.module_list.mvp.ui.company.CommissionDetailActivity

interface CommissionDetailComponent {
    fun inject(activity: CommissionDetailActivity)
}
