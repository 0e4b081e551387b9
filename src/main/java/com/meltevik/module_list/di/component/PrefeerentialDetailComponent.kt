/*
 * Declares a single inject entry point that takes a PreferentialDetailActivity.
 */
package com.meltevik.module_list.di.component

import com.meltevik.module_list.mvp.ui.project.PreferentialDetailActivity

interface PrefeerentialDetailComponent {
    fun inject(activity: PreferentialDetailActivity)
}
