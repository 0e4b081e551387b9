/*
 * Dagger module for the customer list screen: it exposes the held view and the injected model
 * through CustomerListContract.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.CustomerListContract
import com.meltevik.manager.customer.mvp.model.CustomerListModel
import dagger.Module
import dagger.Provides

/**
 * 客户列表持有view,model
 */
@Module
class CustomerListModule(var view: CustomerListContract.View) {

    @Provides
    internal fun provideCustomerListModel(model: CustomerListModel): CustomerListContract.Model {
        return model
    }

    /**
     * Because view is a var, this hands out its current value, which may differ from the one given
     * at construction.
     */
    @Provides
    internal fun provideCustomerListView(): CustomerListContract.View {
        return view
    }
}
