package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.UpdateDealInfoContract
import com.meltevik.manager.customer.mvp.model.UpdateDealInfoModel
import dagger.Module
import dagger.Provides

/**
 * Holds the UpdateDealInfo screen's view and binds its model to the contract.
 */
@Module
class UpdateDealInfoModule(private val view: UpdateDealInfoContract.View) {
    @Provides
    fun provideUpdateDealInfoView(): UpdateDealInfoContract.View {
        return view
    }

    @Provides
    fun provideUpdateDealInfoModel(model: UpdateDealInfoModel): UpdateDealInfoContract.Model {
        return model
    }
}
