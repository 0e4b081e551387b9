/*
 * Maps the contract's View and Model onto concrete objects: the view passed in here, and the model
 * from the rest of the Dagger graph.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.AddManContract
import com.meltevik.module_man_manager.mvp.model.AddManModel
import dagger.Module
import dagger.Provides

/**
 * Supplies AddManActivity's view and binds AddManModel to its contract.
 */
@Module
class AddManModule(private val view: AddManContract.View) {

    @Provides
    internal fun provideAddManView(): AddManContract.View = view

    /**
     * Nothing is wrapped; the same model object is exposed under the contract type.
     */
    @Provides
    internal fun provideAddManModel(model: AddManModel): AddManContract.Model = model
}
