/*
 * Declares a single inject entry point that takes a ProjectSearchActivity.
 */
package com.meltevik.module_list.di.component

import com.meltevik.module_list.mvp.ui.search.ProjectSearchActivity

interface ProjectSearchComponent {
    fun inject(activity: ProjectSearchActivity)
}
