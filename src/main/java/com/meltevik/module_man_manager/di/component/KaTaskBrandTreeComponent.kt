/*
 * Declares one inject method that takes a KaTaskBrandTreeShowFragment and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.task_my.KaTaskBrandTreeShowFragment

interface KaTaskBrandTreeComponent {
    fun inject(taskBrandTreeFragment: KaTaskBrandTreeShowFragment)
}
