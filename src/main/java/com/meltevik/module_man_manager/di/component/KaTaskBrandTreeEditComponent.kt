/*
 * Declares one inject method that takes a KaTaskBrandTreeEditActivity and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.task_my.KaTaskBrandTreeEditActivity

interface KaTaskBrandTreeEditComponent {
    fun inject(taskBrandTreeEditAty: KaTaskBrandTreeEditActivity)
}
