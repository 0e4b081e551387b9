/*
 * The approval contract's View is the constructor argument, and its Model is the graph's
 * ApprovalModel exposed through the interface.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.ApprovalContract
import com.meltevik.module_man_manager.mvp.model.ApprovalModel
import dagger.Module
import dagger.Provides

/**
 * Supplies ApprovalFragment's view and binds ApprovalModel to its contract.
 */
@Module
class ApprovalModule(private val view: ApprovalContract.View) {

    /**
     * Returns the stored field, so every injection shares one view.
     */
    @Provides
    fun provideApprovalView(): ApprovalContract.View = view

    @Provides
    fun provideApprovalModel(model: ApprovalModel): ApprovalContract.Model = model
}
