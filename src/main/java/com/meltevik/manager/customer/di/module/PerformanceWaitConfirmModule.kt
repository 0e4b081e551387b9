/*
 * The view passed to the constructor is handed back unchanged on each request. The model provider
 * publishes the PerformanceWaitConfirmModel that Dagger supplies under the contract's Model type,
 * so consumers see only the interface.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.PerformanceWaitConfirmContract
import com.meltevik.manager.customer.mvp.model.PerformanceWaitConfirmModel
import dagger.Module
import dagger.Provides

/**
 * Holds the PerformanceWaitConfirm page's view and binds its model to the contract.
 */
@Module
class PerformanceWaitConfirmModule(private val view: PerformanceWaitConfirmContract.View) {
    @Provides
    fun providePerformanceWaitConfirmView(): PerformanceWaitConfirmContract.View {
        return view
    }

    @Provides
    fun providePerformanceWaitConfirmModel(model: PerformanceWaitConfirmModel): PerformanceWaitConfirmContract.Model {
        return model
    }
}
