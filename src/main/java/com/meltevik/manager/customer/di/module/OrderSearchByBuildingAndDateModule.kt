/*
 * Dagger module for searching orders by building and date: it provides the constructor view, the
 * Dagger-built model as its contract type, and an empty user wrapper.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.UserInfo
import com.meltevik.manager.customer.mvp.contract.OrderSearchByBuildingAndDateContract
import com.meltevik.manager.customer.mvp.model.OrderSearchByBuildingAndDateModel
import dagger.Module
import dagger.Provides

/**
 * 按楼栋和日期搜索订单
 */
@Module
class OrderSearchByBuildingAndDateModule(private val view: OrderSearchByBuildingAndDateContract.View) {
    @Provides
    internal fun provideOrderSearchByBuildingAndDateView(): OrderSearchByBuildingAndDateContract.View {
        return view
    }

    @Provides
    internal fun provideOrderSearchByBuildingAndDateModel(model: OrderSearchByBuildingAndDateModel): OrderSearchByBuildingAndDateContract.Model {
        return model
    }

    /**
     * There is no scope on this method, so each call, and so each injection site, gets a fresh
     * empty BaseJson; nothing here fills in a user.
     */
    @Provides
    internal fun provideUser(): BaseJson<UserInfo> {
        return BaseJson()
    }
}
