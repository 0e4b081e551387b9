/*
 * Exposes the brand tree contract's View and Model to Dagger, taking the first from the
 * constructor and the second from the graph.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.KaTaskBrandTreeContract
import com.meltevik.module_man_manager.mvp.model.KaTaskBrandTreeModel
import dagger.Module
import dagger.Provides

/**
 * Supplies KaTaskBrandTreeShowFragment's view and binds KaTaskBrandTreeModel to its contract.
 */
@Module
class KaTaskBrandTreeModule(private val view: KaTaskBrandTreeContract.View) {

    @Provides
    fun provideKaTaskBrandTreeView(): KaTaskBrandTreeContract.View = view

    /**
     * Returns the argument itself under the contract type.
     */
    @Provides
    fun provideKaTaskBrandTreeModel(model: KaTaskBrandTreeModel): KaTaskBrandTreeContract.Model = model
}
