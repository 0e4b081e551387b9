package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.PrizeSendContract
import com.meltevik.manager.customer.mvp.model.PrizeSendModel
import dagger.Module
import dagger.Provides

/**
 * Holds the PrizeSend screen's view and binds its model to the contract.
 */
@Module
class PrizeSendModule(private val view: PrizeSendContract.View) {
    @Provides
    fun providePrizeSendView(): PrizeSendContract.View {
        return view
    }

    @Provides
    fun providePrizeSendModel(model: PrizeSendModel): PrizeSendContract.Model {
        return model
    }
}
