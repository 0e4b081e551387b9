/*
 * Declares one inject method that takes a BindAgencyListActivity and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.business.BindAgencyListActivity

interface BindAgencyListComponent {
    fun inject(activity: BindAgencyListActivity)
}
