/*
 * Wires ReBackMoneyOrderSubmit into Dagger. Requests for the View get the object passed to the
 * constructor. Requests for the Model get the ReBackMoneyOrderSubmitModel that Dagger supplies,
 * returned unchanged under the contract type.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.ReBackMoneyOrderSubmitContract
import com.meltevik.manager.customer.mvp.model.ReBackMoneyOrderSubmitModel
import dagger.Module
import dagger.Provides

/**
 * Holds the ReBackMoneyOrderSubmit screen's view and binds its model to the contract.
 */
@Module
class ReBackMoneyOrderSubmitModule(private val view: ReBackMoneyOrderSubmitContract.View) {
    @Provides
    fun provideReBackMoneyOrderSubmitView(): ReBackMoneyOrderSubmitContract.View {
        return view
    }

    @Provides
    fun provideReBackMoneyOrderSubmitModel(model: ReBackMoneyOrderSubmitModel): ReBackMoneyOrderSubmitContract.Model {
        return model
    }
}
