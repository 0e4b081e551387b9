/*
 * Declares one inject method that takes an EditHouseTypeActivity and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.sale_control.EditHouseTypeActivity

interface EditHouseTypeComponent {
    fun inject(activity: EditHouseTypeActivity)
}
