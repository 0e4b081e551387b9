/*
 * Dagger module for the back-home detail screen: it supplies the view fixed at construction and
 * binds the concrete model class to the contract's Model interface.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.BackHomeDetailContract
import com.meltevik.manager.customer.mvp.model.BackHomeDetailModel
import dagger.Module
import dagger.Provides

@Module
class BackHomeDetailModule(private val view: BackHomeDetailContract.View) {

    @Provides
    fun provideBackHomeDetailView(): BackHomeDetailContract.View = view

    @Provides
    fun provideBackHomeDetailModel(model: BackHomeDetailModel): BackHomeDetailContract.Model = model
}
