/*
 * Declares a single inject entry point that takes a BrokerDetailActivityActivity.
 */
package com.meltevik.module_list.di.component

import com.meltevik.module_list.mvp.ui.broker.BrokerDetailActivityActivity

interface BrokerDetailActivityComponent {
    fun inject(activity: BrokerDetailActivityActivity)
}
