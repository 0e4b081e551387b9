/*
 * Dagger module for searching customers by name: it supplies the view given at construction, binds
 * the model to its contract and provides an empty user wrapper.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.UserInfo
import com.meltevik.manager.customer.mvp.contract.CustomerSearchByNameContract
import com.meltevik.manager.customer.mvp.model.CustomerSearchByNameModel
import dagger.Module
import dagger.Provides

/**
 * 按姓名查询客户
 */
@Module
class CustomerSearchByNameModule(private val view: CustomerSearchByNameContract.View) {
    @Provides
    internal fun provideCustomerSearchByNameView(): CustomerSearchByNameContract.View {
        return view
    }

    @Provides
    internal fun provideCustomerSearchByNameModel(model: CustomerSearchByNameModel): CustomerSearchByNameContract.Model {
        return model
    }

    /**
     * The method has no scope, so each injection point gets its own new, empty BaseJson and no
     * user data is shared.
     */
    @Provides
    internal fun provideUser(): BaseJson<UserInfo> {
        return BaseJson()
    }
}
