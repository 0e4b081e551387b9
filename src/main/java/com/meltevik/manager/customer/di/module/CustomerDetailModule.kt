/*
 * Dagger module for the customer detail screen: it exposes the held view and the injected
 * CustomerDetailModel as contract types.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.CustomerDetailContract
import com.meltevik.manager.customer.mvp.model.CustomerDetailModel
import dagger.Module
import dagger.Provides

/**
 * 客户详情
 */
@Module
class CustomerDetailModule(var view: CustomerDetailContract.View) {

    @Provides
    internal fun provideCustomerDetailModel(model: CustomerDetailModel): CustomerDetailContract.Model {
        return model
    }

    /**
     * Since view is a public var, this returns whatever value it holds when called.
     */
    @Provides
    internal fun provideCustomerDetailView(): CustomerDetailContract.View {
        return view
    }
}
