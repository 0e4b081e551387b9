package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.task_my.TaskBuildingTreeShowFragment

/**
 * The dependency graph implements this to fill TaskBuildingTreeShowFragment's injected fields.
 */
interface TaskBuildingTreeShowComponent {
    fun inject(fragment: TaskBuildingTreeShowFragment)
}
