/*
 * Dagger module that maps the back-money order submit screen's view and model onto their contract
 * interfaces.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.BackMoneyOrderSubmitContract
import com.meltevik.manager.customer.mvp.model.BackMoneyOrderSubmitModel
import dagger.Module
import dagger.Provides

/**
 * Function: 订单提交Module实现类
 */
@Module
class BackMoneyOrderSubmitModule(private val view: BackMoneyOrderSubmitContract.View) {

    @Provides
    fun provideBackMoneyOrderSubmitView(): BackMoneyOrderSubmitContract.View = view

    /**
     * Dagger must be able to build BackMoneyOrderSubmitModel itself, because nothing in this
     * module creates it.
     */
    @Provides
    fun provideBackMoneyOrderSubmitModel(model: BackMoneyOrderSubmitModel): BackMoneyOrderSubmitContract.Model = model
}
