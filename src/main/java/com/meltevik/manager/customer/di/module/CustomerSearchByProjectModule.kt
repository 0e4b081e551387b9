/*
 * Dagger module for searching customers by project: it provides the constructor view, the
 * Dagger-built model as its contract type, and an empty user wrapper.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.UserInfo
import com.meltevik.manager.customer.mvp.contract.CustomerSearchByProjectContract
import com.meltevik.manager.customer.mvp.model.CustomerSearchByProjectModel
import dagger.Module
import dagger.Provides

/**
 * 按项目查询客户
 */
@Module
class CustomerSearchByProjectModule(private val view: CustomerSearchByProjectContract.View) {
    @Provides
    internal fun provideCustomerSearchByProjectView(): CustomerSearchByProjectContract.View {
        return view
    }

    @Provides
    internal fun provideCustomerSearchByProjectModel(model: CustomerSearchByProjectModel): CustomerSearchByProjectContract.Model {
        return model
    }

    /**
     * Without a scope annotation, every request calls this again, so each consumer receives a
     * separate empty BaseJson rather than shared user data.
     */
    @Provides
    internal fun provideUser(): BaseJson<UserInfo> {
        return BaseJson()
    }
}
