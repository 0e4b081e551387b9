/*
 * Dagger module for the deal modify detail screen: the view is fixed by the constructor and the
 * model is built by Dagger, then exposed as the contract's Model.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.DealModifyDetailContract
import com.meltevik.manager.customer.mvp.model.DealModifyDetailModel
import dagger.Module
import dagger.Provides

/**
 * Function: 成交详情Module实现类
 */
@Module
class DealModifyDetailModule(private val view: DealModifyDetailContract.View) {

    @Provides
    fun provideDealModifyDetailView(): DealModifyDetailContract.View = view

    @Provides
    fun provideDealModifyDetailModel(model: DealModifyDetailModel): DealModifyDetailContract.Model = model
}
