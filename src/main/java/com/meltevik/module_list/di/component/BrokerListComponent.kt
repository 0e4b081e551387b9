/*
 * Declares a single inject entry point that takes a BrokerListActivity.
 */
package com.meltevik.module_list.di.component

import com.meltevik.module_list.mvp.ui.broker.BrokerListActivity

interface BrokerListComponent {
    fun inject(activity: BrokerListActivity)
}
