/*
 * Declares one inject method that takes a BusinessClosedActivity and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.business.BusinessClosedActivity

interface BusinessClosedComponent {
    fun inject(activity: BusinessClosedActivity)
}
