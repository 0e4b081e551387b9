/*
 * Maps the ranking list contract to concrete objects: the view captured at construction and a
 * model from the graph, each returned unchanged.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.OutsideRankingListContract
import com.meltevik.module_man_manager.mvp.model.OutsideRankingListModel
import dagger.Module
import dagger.Provides

/**
 * Supplies OutsideRankingListFragment's view and binds OutsideRankingListModel to its contract.
 */
@Module
class OutsideRankingListModule(private val view: OutsideRankingListContract.View) {

    /**
     * Every call returns that captured view.
     */
    @Provides
    fun provideOutsideRankingListView(): OutsideRankingListContract.View = view

    @Provides
    fun provideOutsideRankingListModel(model: OutsideRankingListModel): OutsideRankingListContract.Model = model
}
