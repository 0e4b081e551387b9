/*
 * Declares a single inject entry point that takes a StoreCompanyMapActivity.
 */
package com.meltevik.module_list.di.component

import com.meltevik.module_list.mvp.ui.map.StoreCompanyMapActivity

interface StoreCompanyMapComponent {
    fun inject(activity: StoreCompanyMapActivity)
}
