/*
 * Declares one inject method that takes a TaskBuildingDetailActivity and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.task_my.TaskBuildingDetailActivity

interface TaskBuildingDetailComponent {
    fun inject(activity: TaskBuildingDetailActivity)
}
