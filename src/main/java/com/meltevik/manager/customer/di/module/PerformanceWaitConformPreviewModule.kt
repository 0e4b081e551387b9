/*
 * Bridges the PerformanceWaitConformPreview screen into Dagger. Its view provider returns the
 * object given to the constructor each time. Its model provider takes the concrete
 * PerformanceWaitConformPreviewModel from the graph and hands it out typed as the contract's
 * Model.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.PerformanceWaitConformPreviewContract
import com.meltevik.manager.customer.mvp.model.PerformanceWaitConformPreviewModel
import dagger.Module
import dagger.Provides

/**
 * Holds the PerformanceWaitConformPreview screen's view and binds its model to the contract.
 */
@Module
class PerformanceWaitConformPreviewModule(private val view: PerformanceWaitConformPreviewContract.View) {
    @Provides
    fun providePerformanceWaitConformPreviewView(): PerformanceWaitConformPreviewContract.View {
        return view
    }

    @Provides
    fun providePerformanceWaitConformPreviewModel(model: PerformanceWaitConformPreviewModel): PerformanceWaitConformPreviewContract.Model {
        return model
    }
}
