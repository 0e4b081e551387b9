/*
 * Declares one inject method that takes a StoreFollowPhoneActivity and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.outside_ranking.StoreFollowPhoneActivity

interface StoreFollowPhoneComponent {
    fun inject(activity: StoreFollowPhoneActivity)
}
