/*
 * Declares a single inject entry point that takes a StoreDetailActivity.
 */
package com.meltevik.module_list.di.component

import com.meltevik.module_list.mvp.ui.store.StoreDetailActivity

interface StoreDetailComponent {
    fun inject(activity: StoreDetailActivity)
}
