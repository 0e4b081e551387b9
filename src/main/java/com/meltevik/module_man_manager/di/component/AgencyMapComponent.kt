/*
 * Declares one inject method that takes an AgencyMapActivity and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.business.AgencyMapActivity

interface AgencyMapComponent {
    fun inject(activity: AgencyMapActivity)
}
