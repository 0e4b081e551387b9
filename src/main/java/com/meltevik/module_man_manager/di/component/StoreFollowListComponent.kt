/*
 * Declares one inject method that takes a StoreFollowListActivity and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.outside_ranking.StoreFollowListActivity

interface StoreFollowListComponent {
    fun inject(activity: StoreFollowListActivity)
}
