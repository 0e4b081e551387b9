/*
 * Dagger module for the customer verify list screen: it exposes the held view and a model class
 * taken from the com.meltevik.manager.mvp.model package.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.CustomerVerifyListContract
import com.meltevik.manager.mvp.model.CustomerVerifyListModel
import dagger.Module
import dagger.Provides

/**
 * 客户审批列表 view model
 */
@Module
class CustomerVerifyListModule(var view: CustomerVerifyListContract.View) {

    /**
     * The contract Model is satisfied by that outside-package model, which Dagger constructs.
     */
    @Provides
    internal fun provideCustomerVerifyListModel(model: CustomerVerifyListModel): CustomerVerifyListContract.Model {
        return model
    }

    @Provides
    internal fun provideCustomerVerifyListView(): CustomerVerifyListContract.View {
        return view
    }
}
