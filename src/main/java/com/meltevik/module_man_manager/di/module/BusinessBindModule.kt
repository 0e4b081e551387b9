/*
 * Both providers return their object directly, typed as the business bind contract.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.BusinessBindContract
import com.meltevik.module_man_manager.mvp.model.BusinessBindModel
import dagger.Module
import dagger.Provides

/**
 * Supplies BusinessBindActivity's view and binds BusinessBindModel to its contract.
 */
@Module
class BusinessBindModule(private val view: BusinessBindContract.View) {

    /**
     * Each module instance carries exactly one view, set by its constructor.
     */
    @Provides
    fun provideBusinessBindView(): BusinessBindContract.View = view

    @Provides
    fun provideBusinessBindModel(model: BusinessBindModel): BusinessBindContract.Model = model
}
