/*
 * Binds the tree edit contract for Dagger: the view is whatever was given to the constructor, and
 * the model is the graph-resolved KaTaskBrandTreeEditModel, returned unchanged.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.KaTaskBrandTreeEditContract
import com.meltevik.module_man_manager.mvp.model.KaTaskBrandTreeEditModel
import dagger.Module
import dagger.Provides

/**
 * Supplies KaTaskBrandTreeEditActivity's view and binds KaTaskBrandTreeEditModel to its contract.
 */
@Module
class KaTaskBrandTreeEditModule(private val view: KaTaskBrandTreeEditContract.View) {

    /**
     * One stored view, returned on each call.
     */
    @Provides
    fun provideKaTaskBrandTreeEditView(): KaTaskBrandTreeEditContract.View = view

    @Provides
    fun provideKaTaskBrandTreeEditModel(model: KaTaskBrandTreeEditModel): KaTaskBrandTreeEditContract.Model = model
}
