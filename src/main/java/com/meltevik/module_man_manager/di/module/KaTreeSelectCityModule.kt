/*
 * Dagger fills the city selection contract from here: the stored view is handed out, and the model
 * parameter is handed back as the contract once Dagger has resolved it.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.KaTreeSelectCityContract
import com.meltevik.module_man_manager.mvp.model.KaTreeSelectCityModel
import dagger.Module
import dagger.Provides

/**
 * Supplies KaTreeSelectCityActivity's view and binds KaTreeSelectCityModel to its contract.
 */
@Module
class KaTreeSelectCityModule(private val view: KaTreeSelectCityContract.View) {

    @Provides
    fun provideKaTreeSelectCityView(): KaTreeSelectCityContract.View = view

    @Provides
    fun provideKaTreeSelectCityModel(model: KaTreeSelectCityModel): KaTreeSelectCityContract.Model = model
}
