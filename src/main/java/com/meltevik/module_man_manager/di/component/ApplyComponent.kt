/*
 * Declares one inject method that takes an ApplyActivity and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.project_dynamic.ApplyActivity

interface ApplyComponent {
    fun inject(activity: ApplyActivity)
}
