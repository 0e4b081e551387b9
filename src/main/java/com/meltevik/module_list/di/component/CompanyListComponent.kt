/*
 * Declares a single inject entry point that takes a CompanyListActivity.
 */
package com.meltevik.module_list.di.component

import com.meltevik.module_list.mvp.ui.company.CompanyListActivity

interface CompanyListComponent {
    fun inject(activity: CompanyListActivity)
}
