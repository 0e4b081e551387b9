/*
 * Feeds the ReBackMoneyDetail screen's dependencies to Dagger. The constructor's view is returned
 * on every request, and the injected ReBackMoneyDetailModel is upcast to the contract's Model so
 * consumers depend only on the interface.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.ReBackMoneyDetailContract
import com.meltevik.manager.customer.mvp.model.ReBackMoneyDetailModel
import dagger.Module
import dagger.Provides

/**
 * Holds the ReBackMoneyDetail screen's view and binds its model to the contract.
 */
@Module
class ReBackMoneyDetailModule(private val view: ReBackMoneyDetailContract.View) {
    @Provides
    fun provideReBackMoneyDetailView(): ReBackMoneyDetailContract.View {
        return view
    }

    @Provides
    fun provideReBackMoneyDetailModel(model: ReBackMoneyDetailModel): ReBackMoneyDetailContract.Model {
        return model
    }
}
