package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.task_my.TaskKaOrFollowListActivity

/**
 * The dependency graph implements this to fill TaskKaOrFollowListActivity's injected fields.
 */
interface TaskKaOrFollowListComponent {
    fun inject(activity: TaskKaOrFollowListActivity)
}
