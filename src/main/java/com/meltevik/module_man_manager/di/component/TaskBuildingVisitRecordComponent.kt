package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.task_my.TaskBuildingVisitRecordFragment

/**
 * The dependency graph implements this to fill TaskBuildingVisitRecordFragment's injected fields.
 */
interface TaskBuildingVisitRecordComponent {
    fun inject(fragment: TaskBuildingVisitRecordFragment)
}
