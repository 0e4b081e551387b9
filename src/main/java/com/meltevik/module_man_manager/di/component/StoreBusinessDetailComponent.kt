/*
 * Declares one inject method that takes a StoreBusinessDetailActivity and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.business.StoreBusinessDetailActivity

interface StoreBusinessDetailComponent {
    fun inject(activity: StoreBusinessDetailActivity)
}
