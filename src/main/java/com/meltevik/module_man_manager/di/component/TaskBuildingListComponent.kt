package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.task_my.TaskBuildingListActivity

/**
 * The dependency graph implements this to fill TaskBuildingListActivity's injected fields.
 */
interface TaskBuildingListComponent {
    fun inject(activity: TaskBuildingListActivity)
}
