/*
 * Bridges the PerformanceWaitConfirmSearch screen into Dagger. The view supplied at construction
 * is returned as is by the view provider. The model provider accepts a
 * PerformanceWaitConfirmSearchModel from the graph and exposes it only through the contract's
 * Model interface.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.PerformanceWaitConfirmSearchContract
import com.meltevik.manager.customer.mvp.model.PerformanceWaitConfirmSearchModel
import dagger.Module
import dagger.Provides

/**
 * Holds the PerformanceWaitConfirmSearch screen's view and binds its model to the contract.
 */
@Module
class PerformanceWaitConfirmSearchModule(private val view: PerformanceWaitConfirmSearchContract.View) {
    @Provides
    fun providePerformanceWaitConfirmSearchView(): PerformanceWaitConfirmSearchContract.View {
        return view
    }

    @Provides
    fun providePerformanceWaitConfirmSearchModel(model: PerformanceWaitConfirmSearchModel): PerformanceWaitConfirmSearchContract.Model {
        return model
    }
}
