/*
 * Declares a single inject entry point that takes a CooperationProjectsListActivity.
 */
package com.meltevik.module_list.di.component

import com.meltevik.module_list.mvp.ui.project.CooperationProjectsListActivity

interface CooperationProjectListComponent {
    fun inject(activity: CooperationProjectsListActivity)

}
