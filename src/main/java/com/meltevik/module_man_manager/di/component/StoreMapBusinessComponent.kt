/*
 * Declares one inject method that takes a StoreMapBusinessActivity and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.business.StoreMapBusinessActivity

interface StoreMapBusinessComponent {
    fun inject(activity: StoreMapBusinessActivity)
}
