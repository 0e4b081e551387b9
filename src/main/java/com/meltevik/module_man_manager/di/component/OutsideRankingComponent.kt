/*
 * Declares one inject method that takes an OutsideRankingActivity and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.outside_ranking.OutsideRankingActivity

interface OutsideRankingComponent {

    fun inject(activity: OutsideRankingActivity)
}
