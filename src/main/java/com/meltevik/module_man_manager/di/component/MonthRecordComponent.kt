/*
 * Declares one inject method that takes a MonthRecordActivity and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.outside_ranking.MonthRecordActivity

interface MonthRecordComponent {
    fun inject(activity: MonthRecordActivity)
}
