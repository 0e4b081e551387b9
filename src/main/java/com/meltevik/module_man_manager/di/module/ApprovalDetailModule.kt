/*
 * Turns the constructor's view and a graph-supplied model into the approval detail contract types
 * that Dagger injects.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.ApprovalDetailContract
import com.meltevik.module_man_manager.mvp.model.ApprovalDetailModel
import dagger.Module
import dagger.Provides

/**
 * Supplies ApprovalDetailActivity's view and binds ApprovalDetailModel to its contract.
 */
@Module
class ApprovalDetailModule(private val view: ApprovalDetailContract.View) {

    @Provides
    fun provideApprovalDetailView(): ApprovalDetailContract.View = view

    /**
     * Dagger must resolve ApprovalDetailModel first; if it cannot, the graph fails at compile
     * time.
     */
    @Provides
    fun provideApprovalDetailModel(model: ApprovalDetailModel): ApprovalDetailContract.Model = model
}
