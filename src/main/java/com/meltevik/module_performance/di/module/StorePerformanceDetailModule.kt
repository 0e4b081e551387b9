/*
 * Provides StorePerformanceDetailComponent with the constructor's view and the model behind
 * StorePerformanceDetailContract, for StorePerformanceDetailActivity.
 */
package com.meltevik.module_performance.di.module

import com.meltevik.module_performance.mvp.contract.StorePerformanceDetailContract
import com.meltevik.module_performance.mvp.model.StorePerformanceDetailModel

@dagger.Module
class StorePerformanceDetailModule(private val view: StorePerformanceDetailContract.View) {
    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    internal fun provideStorePerformanceDetailView() = view

    /**
     * Dagger builds the concrete model and binds it as the Model interface, scoped per component.
     */
    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    internal fun provideStorePerformanceDetailModel(model: StorePerformanceDetailModel): StorePerformanceDetailContract.Model = model
}
