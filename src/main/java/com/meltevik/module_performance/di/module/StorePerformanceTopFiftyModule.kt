/*
 * Feeds StorePerformanceTopFiftyComponent, which injects TopFiftyActivity, the constructor's view
 * and the model typed as the contract's interfaces.
 */
package com.meltevik.module_performance.di.module

import com.meltevik.module_performance.mvp.contract.StorePerformanceTopFiftyContract
import com.meltevik.module_performance.mvp.model.StorePerformanceTopFiftyModel

@dagger.Module
class StorePerformanceTopFiftyModule(private val view: StorePerformanceTopFiftyContract.View) {
    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    internal fun provideStorePerformanceTopFiftyView() = view

    /**
     * Dagger builds the concrete model and exposes it as the Model interface, one per component.
     */
    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    internal fun provideStorePerformanceTopFiftyModel(model: StorePerformanceTopFiftyModel): StorePerformanceTopFiftyContract.Model = model
}
