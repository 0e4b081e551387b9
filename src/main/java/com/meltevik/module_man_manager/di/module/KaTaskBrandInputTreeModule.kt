/*
 * Both providers expose concrete objects as KaTaskBrandInputTreeContract types: the view comes
 * from the module's constructor and the model from elsewhere in the Dagger graph.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.KaTaskBrandInputTreeContract
import com.meltevik.module_man_manager.mvp.model.KaTaskBrandInputTreeModel
import dagger.Module
import dagger.Provides

/**
 * Supplies KaTaskBrandTreeInputFragment's view and binds KaTaskBrandInputTreeModel to its contract.
 */
@Module
class KaTaskBrandInputTreeModule(private val view: KaTaskBrandInputTreeContract.View) {

    /**
     * Returns the constructor argument itself each time.
     */
    @Provides
    fun provideKaTaskBrandInputTreeView(): KaTaskBrandInputTreeContract.View = view

    @Provides
    fun provideKaTaskBrandInputTreeModel(model: KaTaskBrandInputTreeModel): KaTaskBrandInputTreeContract.Model = model
}
