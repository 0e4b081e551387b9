/*
 * Dagger module that hands the back-home screen's view and model to the component as their
 * contract types.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.BackHomeContract
import com.meltevik.manager.customer.mvp.model.BackHomeModel
import dagger.Module
import dagger.Provides

/**
 * Function: 区域负责人-回款确认Module实现类
 */
@Module
class BackHomeModule(private val view: BackHomeContract.View) {

    /**
     * Returns the same view instance that was passed to the constructor, on every call.
     */
    @Provides
    fun provideBackHomeView(): BackHomeContract.View = view

    @Provides
    fun provideBackHomeModel(model: BackHomeModel): BackHomeContract.Model = model
}
