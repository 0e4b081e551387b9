/*
 * Declares one inject method that takes a KaTaskBrandProjectAssignFragment and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.task_my.KaTaskBrandProjectAssignFragment

interface KaTaskBrandProjectAssignComponent {
    fun inject(frag: KaTaskBrandProjectAssignFragment)
}
