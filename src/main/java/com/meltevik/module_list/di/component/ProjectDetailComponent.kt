/*
 * Declares a single inject entry point that takes a ProjectDetailActivity.
 */
package com.meltevik.module_list.di.component

import com.meltevik.module_list.mvp.ui.project.ProjectDetailActivity

interface ProjectDetailComponent {
    fun inject(activity: ProjectDetailActivity)
}
