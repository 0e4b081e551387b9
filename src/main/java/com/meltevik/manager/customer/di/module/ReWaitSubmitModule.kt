package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.ReWaitSubmitContract
import com.meltevik.manager.customer.mvp.model.ReWaitSubmitModel
import dagger.Module
import dagger.Provides

/**
 * Holds the ReWaitSubmit page's view and binds its model to the contract.
 */
@Module
class ReWaitSubmitModule(private val view: ReWaitSubmitContract.View) {
    @Provides
    fun provideReWaitSubmitView(): ReWaitSubmitContract.View {
        return view
    }

    @Provides
    fun provideReWaitSubmitModel(model: ReWaitSubmitModel): ReWaitSubmitContract.Model {
        return model
    }
}
