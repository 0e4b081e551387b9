/*
 * Declares one inject method that takes a SaleControlActivity and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.sale_control.SaleControlActivity

interface SaleControlComponent {
    fun inject(activity: SaleControlActivity)
}
