/*
 * Declares one inject method that takes an ApprovalDetailActivity and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.business.ApprovalDetailActivity

interface ApprovalDetailComponent {
    fun inject(activity: ApprovalDetailActivity)
}
