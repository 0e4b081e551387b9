/*
 * Wires UpdateCustomerType into Dagger. The constructor's view is returned for the View binding,
 * and the injected UpdateCustomerTypeModel is returned unchanged for the contract's Model binding.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.UpdateCustomerTypeContract
import com.meltevik.manager.customer.mvp.model.UpdateCustomerTypeModel
import dagger.Module
import dagger.Provides

/**
 * Holds the UpdateCustomerType screen's view and binds its model to the contract.
 */
@Module
class UpdateCustomerTypeModule(private val view: UpdateCustomerTypeContract.View) {
    @Provides
    fun provideUpdateCustomerTypeView(): UpdateCustomerTypeContract.View {
        return view
    }

    @Provides
    fun provideUpdateCustomerTypeModel(model: UpdateCustomerTypeModel): UpdateCustomerTypeContract.Model {
        return model
    }
}
