/*
 * Pairs the view passed to the constructor with a Dagger-resolved StoreFollowPhoneModel and
 * exposes both as the phone contract's types.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.StoreFollowPhoneContract
import com.meltevik.module_man_manager.mvp.model.StoreFollowPhoneModel
import dagger.Module
import dagger.Provides

/**
 * Supplies StoreFollowPhoneActivity's view and binds StoreFollowPhoneModel to its contract.
 */
@Module
class StoreFollowPhoneModule(private val view: StoreFollowPhoneContract.View) {

    @Provides
    fun provideStoreFollowPhoneView(): StoreFollowPhoneContract.View = view

    /**
     * The model passes through unchanged.
     */
    @Provides
    fun provideStoreFollowPhoneModel(model: StoreFollowPhoneModel): StoreFollowPhoneContract.Model = model
}
