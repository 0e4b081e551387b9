/*
 * Dagger module for the back-money detail search screen: the view comes from the constructor, the
 * model is built by Dagger, and both are exposed as contract interfaces.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.BackMoneyDetailSearchContract
import com.meltevik.manager.customer.mvp.model.BackMoneyDetailSearchModel
import dagger.Module
import dagger.Provides

/**
 * Function: 回款详情搜索Module实现类
 */
@Module
class BackMoneyDetailSearchModule(private val view: BackMoneyDetailSearchContract.View) {

    @Provides
    fun provideBackMoneyDetailSearchView(): BackMoneyDetailSearchContract.View = view

    @Provides
    fun provideBackMoneyDetailSearchModel(model: BackMoneyDetailSearchModel): BackMoneyDetailSearchContract.Model = model
}
