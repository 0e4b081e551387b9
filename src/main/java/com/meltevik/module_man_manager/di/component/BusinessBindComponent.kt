/*
 * Declares one inject method that takes a BusinessBindActivity and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.business.BusinessBindActivity

interface BusinessBindComponent {
    fun inject(activity: BusinessBindActivity)
}
