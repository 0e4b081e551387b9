/*
 * Dagger module for the commission adjust list screen: it returns the view it was built with and
 * the injected model under their contract types.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.CommissionAdjustListContract
import com.meltevik.manager.customer.mvp.model.CommissionAdjustListModel
import dagger.Module
import dagger.Provides

@Module
class CommissionAdjustListModule(private val view: CommissionAdjustListContract.View) {

    @Provides
    fun provideCommissionAdjusListView(): CommissionAdjustListContract.View = view

    @Provides
    fun provideCommissionAdjusListModel(model: CommissionAdjustListModel): CommissionAdjustListContract.Model = model
}
