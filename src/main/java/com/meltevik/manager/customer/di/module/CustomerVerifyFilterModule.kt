/*
 * Dagger module for the customer verify filter screen: it binds the held view and the injected
 * CustomerVerifyFilterModel to their contract interfaces.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.CustomerVerifyFilterContract
import com.meltevik.manager.customer.mvp.model.CustomerVerifyFilterModel
import dagger.Module
import dagger.Provides

/**
 * 搜索条件页
 */
@Module
class CustomerVerifyFilterModule(var view: CustomerVerifyFilterContract.View) {

    @Provides
    internal fun provideCustomerVerifyFilterModel(model: CustomerVerifyFilterModel): CustomerVerifyFilterContract.Model {
        return model
    }

    /**
     * view is a public var, so the value returned is whatever it holds at call time.
     */
    @Provides
    internal fun provideCustomerVerifyFilterView(): CustomerVerifyFilterContract.View {
        return view
    }
}
