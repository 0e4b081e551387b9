/*
 * Declares one inject method that takes a SaleControlSearchActivity and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.sale_control.SaleControlSearchActivity

interface SaleControlSearchComponent {
    fun inject(activity: SaleControlSearchActivity)
}
