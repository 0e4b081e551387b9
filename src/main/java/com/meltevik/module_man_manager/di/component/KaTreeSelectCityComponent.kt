/*
 * Declares one inject method that takes a KaTreeSelectCityActivity and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.task_my.KaTreeSelectCityActivity

interface KaTreeSelectCityComponent {
    fun inject(taskBrandSelectCityAty: KaTreeSelectCityActivity)
}
