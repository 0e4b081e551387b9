package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.RgOrQyContract
import com.meltevik.manager.customer.mvp.model.RgOrQyModel
import dagger.Module
import dagger.Provides

/**
 * Holds the RgOrQy screen's view and binds its model to the contract.
 */
@Module
class RgOrQyModule(private val view: RgOrQyContract.View) {
    @Provides
    fun provideRgOrQyView(): RgOrQyContract.View {
        return view
    }

    @Provides
    fun provideRgOrQyModel(model: RgOrQyModel): RgOrQyContract.Model {
        return model
    }
}
