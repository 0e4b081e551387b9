/*
 * Declares one inject method that takes a SingleSelectSearchActivity and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.task_my.SingleSelectSearchActivity

interface SingleSelectSearchComponent {
    fun inject(activity: SingleSelectSearchActivity)
}
