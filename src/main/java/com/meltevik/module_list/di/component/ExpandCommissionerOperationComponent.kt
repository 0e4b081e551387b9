/*
 * Declares a single inject entry point that takes a WaitingOperationStoreActivity.
 */
package com.meltevik.module_list.di.component

import com.meltevik.module_list.mvp.ui.store.WaitingOperationStoreActivity

interface ExpandCommissionerOperationComponent {
    fun inject(activity: WaitingOperationStoreActivity)
}
