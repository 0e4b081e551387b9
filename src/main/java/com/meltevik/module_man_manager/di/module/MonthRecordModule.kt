/*
 * Supplies the month record contract, pairing the view given to the constructor with a model that
 * Dagger resolves elsewhere.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.MonthRecordContract
import com.meltevik.module_man_manager.mvp.model.MonthRecordModel
import dagger.Module
import dagger.Provides

/**
 * Supplies MonthRecordActivity's view and binds MonthRecordModel to its contract.
 */
@Module
class MonthRecordModule(private val view: MonthRecordContract.View) {

    @Provides
    fun provideMonthRecordView(): MonthRecordContract.View = view

    /**
     * Passes the model through, typed as the contract.
     */
    @Provides
    fun provideMonthRecordModel(model: MonthRecordModel): MonthRecordContract.Model = model
}
