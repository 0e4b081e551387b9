/*
 * Declares a single inject entry point that takes a CompanyDetailActivity.
 */
package com.meltevik.module_list.di.component

import com.meltevik.module_list.mvp.ui.company.CompanyDetailActivity

interface CompanyDetailComponent {
    fun inject(activity: CompanyDetailActivity)
}
