/*
 * Declares one inject method that takes an OutsideRankingListFragment and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.outside_ranking.OutsideRankingListFragment

interface OutsideRankingListComponent {
    fun inject(fragment: OutsideRankingListFragment)
}
