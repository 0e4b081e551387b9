/*
 * Declares one inject method that takes a BusinessBrokerActivity and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.business.BusinessBrokerActivity

interface BusinessBrokerComponent {
    fun inject(activity: BusinessBrokerActivity)
}
