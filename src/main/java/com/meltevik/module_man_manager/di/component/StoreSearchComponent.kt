/*
 * Declares one inject method that takes a StoreSearchActivity and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.man_manager.StoreSearchActivity

interface StoreSearchComponent {
    fun inject(activity: StoreSearchActivity)
}
