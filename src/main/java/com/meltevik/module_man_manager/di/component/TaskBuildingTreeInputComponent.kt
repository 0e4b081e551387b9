package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.task_my.TaskBuildingTreeInputFragment

/**
 * The dependency graph implements this to fill TaskBuildingTreeInputFragment's injected fields.
 */
interface TaskBuildingTreeInputComponent {
    fun inject(fragment: TaskBuildingTreeInputFragment)
}
