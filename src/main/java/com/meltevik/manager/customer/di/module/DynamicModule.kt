/*
 * Dagger module that supplies the dynamic screen's view from its constructor and binds
 * DynamicModel as the contract Model.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.DynamicContract
import com.meltevik.manager.customer.mvp.model.DynamicModel
import dagger.Module
import dagger.Provides

/**
 * Function: 动态实现类
 */
@Module
class DynamicModule(private val view: DynamicContract.View) {

    @Provides
    fun provideDynamicView(): DynamicContract.View = view

    @Provides
    fun provideDynamicModel(model: DynamicModel): DynamicContract.Model = model
}
