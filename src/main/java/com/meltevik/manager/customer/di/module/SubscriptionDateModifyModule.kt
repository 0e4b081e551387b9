/*
 * Wires SubscriptionDateModify into Dagger. The view passed at construction is what the View
 * provider returns each time. The SubscriptionDateModifyModel supplied by the graph is returned
 * untouched, typed as the contract's Model.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.SubscriptionDateModifyContract
import com.meltevik.manager.customer.mvp.model.SubscriptionDateModifyModel
import dagger.Module
import dagger.Provides

/**
 * Holds the SubscriptionDateModify screen's view and binds its model to the contract.
 */
@Module
class SubscriptionDateModifyModule(private val view: SubscriptionDateModifyContract.View) {
    @Provides
    fun provideSubscriptionDateModifyView(): SubscriptionDateModifyContract.View {
        return view
    }

    @Provides
    fun provideSubscriptionDateModifyModel(model: SubscriptionDateModifyModel): SubscriptionDateModifyContract.Model {
        return model
    }
}
