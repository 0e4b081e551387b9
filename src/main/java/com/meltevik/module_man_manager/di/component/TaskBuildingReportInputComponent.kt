package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.task_my.TaskBuildingReportInputFragment

/**
 * The dependency graph implements this to fill TaskBuildingReportInputFragment's injected fields.
 */
interface TaskBuildingReportInputComponent {
    fun inject(fragment: TaskBuildingReportInputFragment)
}
