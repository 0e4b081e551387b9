/*
 * Keeps the ExpandCommissionerOperation view passed at construction and returns it unchanged. The
 * model provider returns its ExpandCommissionerOperationModel argument as the contract Model. Both
 * providers are internal, so they are visible only inside this Kotlin module.
 */
package com.meltevik.module_list.di.module

import com.meltevik.module_list.mvp.contract.ExpandCommissionerOperationContract
import com.meltevik.module_list.mvp.model.ExpandCommissionerOperationModel

class ExpandCommissionerOperationModule(private val view: ExpandCommissionerOperationContract.View) {

    internal fun provideExpandCommissionerOperationView(): ExpandCommissionerOperationContract.View {
        return view
    }

    internal fun provideExpandCommissionerOperationModel(model: ExpandCommissionerOperationModel): ExpandCommissionerOperationContract.Model {
        return model
    }
}
