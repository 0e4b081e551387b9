/*
 * Declares a single inject entry point that takes an ExpandCommissionCooperationActivity instance.
 */
package com.meltevik.module_list.di.component

import com.meltevik.module_list.mvp.ui.store.ExpandCommissionCooperationActivity

interface ExpandCommissionCooperationComponent {
    fun inject(activity: ExpandCommissionCooperationActivity)
}
