/*
 * Dagger module for order search: it returns the constructor view, binds OrderSearchModel as the
 * contract Model, and supplies an empty user wrapper.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.UserInfo
import com.meltevik.manager.customer.mvp.contract.OrderSearchContract
import com.meltevik.manager.customer.mvp.model.OrderSearchModel
import dagger.Module
import dagger.Provides

/**
 * 订单搜索
 */
@Module
class OrderSearchModule(private val view: OrderSearchContract.View) {

    @Provides
    internal fun provideOrderSearchView(): OrderSearchContract.View {
        return view
    }

    @Provides
    internal fun provideOrderSearchModel(model: OrderSearchModel): OrderSearchContract.Model {
        return model
    }

    /**
     * Each request builds a new empty BaseJson, so injected instances are never shared.
     */
    @Provides
    internal fun provideUser(): BaseJson<UserInfo> {
        return BaseJson()
    }
}
