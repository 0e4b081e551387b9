/*
 * Declares one inject method accepting an AgencyBusinessActivity, with no return value.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.business.AgencyBusinessActivity

interface AgencyBusinessComponent {
    fun inject(activity: AgencyBusinessActivity)
}
