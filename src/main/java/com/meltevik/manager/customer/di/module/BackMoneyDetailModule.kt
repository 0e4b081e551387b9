/*
 * Dagger module that lets the component resolve both back-money detail contract types from one
 * constructor argument and one class that Dagger builds itself.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.BackMoneyDetailContract
import com.meltevik.manager.customer.mvp.model.BackMoneyDetailModel
import dagger.Module
import dagger.Provides

/**
 * Function: 回款详情Module实现类
 */
@Module
class BackMoneyDetailModule(private val view: BackMoneyDetailContract.View) {

    @Provides
    fun provideBackMoneyDetailView(): BackMoneyDetailContract.View = view

    @Provides
    fun provideBackMoneyDetailModel(model: BackMoneyDetailModel): BackMoneyDetailContract.Model = model
}
