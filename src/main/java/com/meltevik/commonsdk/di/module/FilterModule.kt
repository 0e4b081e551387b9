package com.meltevik.commonsdk.di.module

import com.meltevik.commonsdk.mvp.contract.FilterContract
import com.meltevik.commonsdk.mvp.model.FilterModel

/**
 * Holds one view; provideGraphView always returns that same instance, and provideGraphModel
 * returns its argument.
 */
class FilterModule(private val view: FilterContract.View) {

    fun provideGraphView(): FilterContract.View {
        return view
    }


    fun provideGraphModel(model: FilterModel): FilterContract.Model {
        return model
    }
}
