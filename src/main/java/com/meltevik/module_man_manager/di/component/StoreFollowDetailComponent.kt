/*
 * Declares one inject method that takes a StoreFollowDetailActivity and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.outside_ranking.StoreFollowDetailActivity

interface StoreFollowDetailComponent {
    fun inject(activity: StoreFollowDetailActivity)
}
