/*
 * Registers the PrizeSendFragment view and model with Dagger. The view comes from the constructor
 * and is returned unchanged, while the concrete model is obtained from the graph and published as
 * the contract interface.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.PrizeSendFragmentContract
import com.meltevik.manager.customer.mvp.model.PrizeSendFragmentModel
import dagger.Module
import dagger.Provides

/**
 * Holds the PrizeSend page's view and binds its model to the contract.
 */
@Module
class PrizeSendFragmentModule(private val view: PrizeSendFragmentContract.View) {
    @Provides
    fun providePrizeSendFragmentView(): PrizeSendFragmentContract.View {
        return view
    }

    @Provides
    fun providePrizeSendFragmentModel(model: PrizeSendFragmentModel): PrizeSendFragmentContract.Model {
        return model
    }
}
