/*
 * Hands StoreProjectPerformanceDetailComponent the constructor's view and the model, each typed by
 * the contract, for StoreProjectPerformanceDetailActivity. Its providers are public.
 */
package com.meltevik.module_performance.di.module

import com.meltevik.module_performance.mvp.contract.StoreProjectPerformanceDetailContract
import com.meltevik.module_performance.mvp.model.StoreProjectPerformanceDetailModel

@dagger.Module
class StoreProjectPerformanceDetailModule(private val view: StoreProjectPerformanceDetailContract.View) {

    /**
     * 提供View
     */
    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    fun provideStoreProjectPerformanceDetailView() = view

    /**
     * 提供Model
     */
    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    fun provideStoreProjectPerformanceDetailModel(model: StoreProjectPerformanceDetailModel): StoreProjectPerformanceDetailContract.Model
            = model
}
