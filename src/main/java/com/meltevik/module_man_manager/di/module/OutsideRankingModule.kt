/*
 * Dagger obtains the ranking contract types here: the constructor's view and the graph-resolved
 * OutsideRankingModel, both returned as they are.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.OutsideRankingContract
import com.meltevik.module_man_manager.mvp.model.OutsideRankingModel
import dagger.Module
import dagger.Provides

/**
 * Supplies OutsideRankingActivity's view and binds OutsideRankingModel to its contract.
 */
@Module
class OutsideRankingModule(private val view: OutsideRankingContract.View) {

    @Provides
    fun provideExpandCommissionOutsideRankingView(): OutsideRankingContract.View = view

    /**
     * Only the declared type changes; the object is the one Dagger passed in.
     */
    @Provides
    fun provideExpandCommissionOutsideRankingModel(model: OutsideRankingModel): OutsideRankingContract.Model = model
}
