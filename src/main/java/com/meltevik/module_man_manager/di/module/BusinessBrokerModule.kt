/*
 * Supplies the broker contract's View from the constructor argument and its Model from the Dagger
 * graph, returning each without change.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.BusinessBrokerContract
import com.meltevik.module_man_manager.mvp.model.BusinessBrokerModel
import dagger.Module
import dagger.Provides

/**
 * Supplies BusinessBrokerActivity's view and binds BusinessBrokerModel to its contract.
 */
@Module
class BusinessBrokerModule(private val view: BusinessBrokerContract.View) {

    @Provides
    fun provideBusinessBrokerView(): BusinessBrokerContract.View = view

    /**
     * The parameter tells Dagger which concrete model fills the contract.
     */
    @Provides
    fun provideBusinessBrokerModel(model: BusinessBrokerModel): BusinessBrokerContract.Model = model
}
