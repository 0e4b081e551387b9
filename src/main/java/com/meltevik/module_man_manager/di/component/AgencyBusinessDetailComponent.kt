/*
 * Declares one inject method that takes an AgencyBusinessDetailActivity and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.business.AgencyBusinessDetailActivity

interface AgencyBusinessDetailComponent {
    fun inject(activity: AgencyBusinessDetailActivity)
}
