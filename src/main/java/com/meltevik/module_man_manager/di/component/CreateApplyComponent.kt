/*
 * Declares one inject method that takes a CreateApplyActivity and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.project_dynamic.CreateApplyActivity

interface CreateApplyComponent {
    fun inject(activity: CreateApplyActivity)
}
