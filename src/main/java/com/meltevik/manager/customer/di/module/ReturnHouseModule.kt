package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.ReturnHouseContract
import com.meltevik.manager.customer.mvp.model.ReturnHouseModel
import dagger.Module
import dagger.Provides

/**
 * Holds the ReturnHouse screen's view and binds its model to the contract.
 */
@Module
class ReturnHouseModule(private val view: ReturnHouseContract.View) {
    @Provides
    fun provideReturnHouseView(): ReturnHouseContract.View {
        return view
    }

    @Provides
    fun provideReturnHouseModel(model: ReturnHouseModel): ReturnHouseContract.Model {
        return model
    }
}
