/*
 * Declares a single inject entry point that takes a StoreListActivity.
 */
package com.meltevik.module_list.di.component

import com.meltevik.module_list.mvp.ui.store.StoreListActivity

interface StoreListComponent {
    fun inject(activity: StoreListActivity)
}
