/*
 * Wires ReSettlementDetail into Dagger. The view from the constructor is returned as is, and the
 * ReSettlementDetailModel that Dagger injects is exposed through ReSettlementDetailContract.Model,
 * so consumers of that binding see only the interface.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.ReSettlementDetailContract
import com.meltevik.manager.customer.mvp.model.ReSettlementDetailModel
import dagger.Module
import dagger.Provides

/**
 * Holds the ReSettlementDetail screen's view and binds its model to the contract.
 */
@Module
class ReSettlementDetailModule(private val view: ReSettlementDetailContract.View) {
    @Provides
    fun provideReSettlementDetailView(): ReSettlementDetailContract.View {
        return view
    }

    @Provides
    fun provideReSettlementDetailModel(model: ReSettlementDetailModel): ReSettlementDetailContract.Model {
        return model
    }
}
