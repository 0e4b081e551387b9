/*
 * Supplies ExpandCommissionerRankingComponent, which injects PerformanceRankingActivity, with the
 * constructor's view and the model behind the contract's interfaces.
 */
package com.meltevik.module_performance.di.module

import com.meltevik.module_performance.mvp.contract.ExpandCommissionerRankingContract
import com.meltevik.module_performance.mvp.model.ExpandCommissionerRankingModel

@dagger.Module
class ExpandCommissionerRankingModule(private val view: ExpandCommissionerRankingContract.View) {
    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    internal fun provideExpandCommissionerRankingView() = view

    /**
     * The concrete model is built by Dagger and handed out as the Model interface.
     */
    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    internal fun provideExpandCommissionerRankingModel(model: ExpandCommissionerRankingModel): ExpandCommissionerRankingContract.Model = model
}
