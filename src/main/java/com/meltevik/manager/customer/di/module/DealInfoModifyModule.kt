/*
 * Dagger module for the deal info modify screen: it binds the constructor view and the
 * Dagger-built model to DealInfoModifyContract's interfaces.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.DealInfoModifyContract
import com.meltevik.manager.customer.mvp.model.DealInfoModifyModel
import dagger.Module
import dagger.Provides

/**
 * Function: 成交信息修改Module实现类
 */
@Module
class DealInfoModifyModule(private val view: DealInfoModifyContract.View) {

    @Provides
    fun provideDealInfoModifyView(): DealInfoModifyContract.View = view

    @Provides
    fun provideDealInfoModifyModel(model: DealInfoModifyModel): DealInfoModifyContract.Model = model
}
