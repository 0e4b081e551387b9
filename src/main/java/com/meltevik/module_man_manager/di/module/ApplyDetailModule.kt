/*
 * Binds the apply detail contract: the constructor's view is returned as it is, and Dagger fills
 * the model parameter before it is passed through.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.ApplyDetailContract
import com.meltevik.module_man_manager.mvp.model.ApplyDetailModel
import dagger.Module
import dagger.Provides

/**
 * Supplies ApplyDetailActivity's view and binds ApplyDetailModel to its contract.
 */
@Module
class ApplyDetailModule(private val view: ApplyDetailContract.View) {

    @Provides
    fun provideApplyDetailView(): ApplyDetailContract.View = view

    @Provides
    fun provideApplyDetailModel(model: ApplyDetailModel): ApplyDetailContract.Model = model
}
