/*
 * Keeps the one GraphContract.View given at construction; provideGraphView returns it, and
 * provideGraphModel returns its GraphModel argument unchanged as the model.
 */
package com.meltevik.commonsdk.di.module

import com.meltevik.commonsdk.mvp.contract.GraphContract
import com.meltevik.commonsdk.mvp.model.GraphModel

class GraphModule(private val view: GraphContract.View) {

    fun provideGraphView(): GraphContract.View {
        return view
    }


    fun provideGraphModel(model: GraphModel): GraphContract.Model {
        return model
    }
}
