/*
 * Declares one inject method that takes an OutsideSigningActivity and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.outside_ranking.OutsideSigningActivity

interface OutsideSigningComponent {
    fun inject(activity: OutsideSigningActivity)
}
