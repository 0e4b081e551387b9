/*
 * Wires SettlementDetail into Dagger with both provider functions marked internal. That limits
 * them to this Kotlin module and gives them module-suffixed names on the JVM. The view and the
 * injected model are returned unchanged.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.SettlementDetailContract
import com.meltevik.manager.customer.mvp.model.SettlementDetailModel
import dagger.Module
import dagger.Provides

/**
 * Holds the SettlementDetail screen's view and binds its model to the contract.
 */
@Module
class SettlementDetailModule(private val view: SettlementDetailContract.View) {
    @Provides
    internal fun provideSettlementDetailModuleView(): SettlementDetailContract.View {
        return view
    }

    @Provides
    internal fun provideSettlementDetailModuleModel(model: SettlementDetailModel): SettlementDetailContract.Model {
        return model
    }
}
