/*
 * Declares one inject method that takes a StoreBusinessListFragment and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.business.StoreBusinessListFragment

interface StoreBusinessListFragmentComponent {
    fun inject(fragment: StoreBusinessListFragment)
}
