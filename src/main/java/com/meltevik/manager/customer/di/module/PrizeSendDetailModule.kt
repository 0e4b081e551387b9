package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.PrizeSendDetailContract
import com.meltevik.manager.customer.mvp.model.PrizeSendDetailModel
import dagger.Module
import dagger.Provides

/**
 * Holds the PrizeSendDetail screen's view and binds its model to the contract.
 */
@Module
class PrizeSendDetailModule(private val view: PrizeSendDetailContract.View) {
    @Provides
    fun provideSendPrizeDetailView(): PrizeSendDetailContract.View {
        return view
    }

    @Provides
    fun provideSendPrizeDetailModel(model: PrizeSendDetailModel): PrizeSendDetailContract.Model {
        return model
    }
}
