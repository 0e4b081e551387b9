/*
 * Declares one inject method that takes an AgencyBusinessListFragment and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.business.AgencyBusinessListFragment

interface AgencyBusinessListFragmentComponent {
    fun inject(fragment: AgencyBusinessListFragment)
}
