/*
 * Declares one inject method that takes an ApplyDetailActivity and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.project_dynamic.ApplyDetailActivity

interface  ApplyDetailComponent{
    fun inject(activity: ApplyDetailActivity)

}
