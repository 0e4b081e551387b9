/*
 * Declares one inject method that takes a KaTaskBrandTreeInputFragment and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.task_my.KaTaskBrandTreeInputFragment

interface KaTaskBrandInputTreeComponent {
    fun inject(frag: KaTaskBrandTreeInputFragment)
}
