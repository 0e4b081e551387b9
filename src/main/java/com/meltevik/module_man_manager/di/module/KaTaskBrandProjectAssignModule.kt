/*
 * The paired factory class calls the view provider here and rejects a null result; the model
 * provider just returns the KaTaskBrandProjectAssignModel that Dagger resolves.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.KaTaskBrandProjectAssignContract
import com.meltevik.module_man_manager.mvp.model.KaTaskBrandProjectAssignModel
import dagger.Module
import dagger.Provides

/**
 * Supplies KaTaskBrandProjectAssignFragment's view and binds KaTaskBrandProjectAssignModel to its contract.
 */
@Module
class KaTaskBrandProjectAssignModule(private val view: KaTaskBrandProjectAssignContract.View) {

    /**
     * Each call hands back the single view stored at construction.
     */
    @Provides
    fun provideKaTaskBrandProjectAssignView(): KaTaskBrandProjectAssignContract.View = view

    @Provides
    fun provideKaTaskBrandProjectAssignModel(model: KaTaskBrandProjectAssignModel): KaTaskBrandProjectAssignContract.Model = model
}
