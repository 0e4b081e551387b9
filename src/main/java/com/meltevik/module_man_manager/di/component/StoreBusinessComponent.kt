/*
 * Declares one inject method that takes a StoreBusinessActivity and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.business.StoreBusinessActivity

interface StoreBusinessComponent {
    fun inject(activity: StoreBusinessActivity)
}
