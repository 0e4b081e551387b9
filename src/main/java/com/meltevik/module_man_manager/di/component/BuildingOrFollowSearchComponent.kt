/*
 * Declares one inject method that takes a BuildingOrFollowSearchActivity and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.task_my.BuildingOrFollowSearchActivity

interface BuildingOrFollowSearchComponent {
    fun inject(activity: BuildingOrFollowSearchActivity)
}
