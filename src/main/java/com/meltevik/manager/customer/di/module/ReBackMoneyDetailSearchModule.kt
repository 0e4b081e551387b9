/*
 * Feeds ReBackMoneyDetailSearch into Dagger. The view provider always returns the view held in the
 * constructor's read-only property. The model provider receives a ReBackMoneyDetailSearchModel
 * from the graph and passes it through unchanged as ReBackMoneyDetailSearchContract.Model.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.ReBackMoneyDetailSearchContract
import com.meltevik.manager.customer.mvp.model.ReBackMoneyDetailSearchModel
import dagger.Module
import dagger.Provides

/**
 * Holds the ReBackMoneyDetailSearch screen's view and binds its model to the contract.
 */
@Module
class ReBackMoneyDetailSearchModule(private val view: ReBackMoneyDetailSearchContract.View) {
    @Provides
    fun provideReBackMoneyDetailSearchView(): ReBackMoneyDetailSearchContract.View {
        return view
    }

    @Provides
    fun provideReBackMoneyDetailSearchModel(model: ReBackMoneyDetailSearchModel): ReBackMoneyDetailSearchContract.Model {
        return model
    }
}
