package com.meltevik.commonsdk.di.module

import com.meltevik.commonsdk.mvp.contract.FilterContract
import com.meltevik.commonsdk.mvp.model.FilterModel

/**
 * Holds one view; provideFilterView always returns that same instance, and provideFilterModel
 * returns its argument.
 */
class FilterModule(private val view: FilterContract.View) {

    fun provideFilterView(): FilterContract.View {
        return view
    }


    fun provideFilterModel(model: FilterModel): FilterContract.Model {
        return model
    }
}
