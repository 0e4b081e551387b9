package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.ReCanApplyContract
import com.meltevik.manager.customer.mvp.model.ReCanApplyModel
import dagger.Module
import dagger.Provides

/**
 * Holds the ReCanApply page's view and binds its model to the contract.
 */
@Module
class ReCanApplyModule(private val view: ReCanApplyContract.View) {
    @Provides
    fun provideReCanApplyView(): ReCanApplyContract.View {
        return view
    }

    @Provides
    fun provideReCanApplyModel(model: ReCanApplyModel): ReCanApplyContract.Model {
        return model
    }
}
