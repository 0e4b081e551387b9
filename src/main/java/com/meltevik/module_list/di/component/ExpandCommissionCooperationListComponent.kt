/*
 * Declares a single inject entry point that takes an ExpandCommissionCooperationListFragment,
 * although its parameter is named activity.
 */
package com.meltevik.module_list.di.component

import com.meltevik.module_list.mvp.ui.store.ExpandCommissionCooperationListFragment

interface ExpandCommissionCooperationListComponent {
    fun inject(activity: ExpandCommissionCooperationListFragment)
}
