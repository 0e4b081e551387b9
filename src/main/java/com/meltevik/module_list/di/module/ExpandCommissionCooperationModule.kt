/*
 * Holds the ExpandCommissionCooperation view given at construction and returns that same
 * reference. The model provider passes its ExpandCommissionCooperationModel argument through typed
 * as the contract's Model interface.
 */
package com.meltevik.module_list.di.module

import com.meltevik.module_list.mvp.contract.ExpandCommissionCooperationContract
import com.meltevik.module_list.mvp.model.ExpandCommissionCooperationModel

class ExpandCommissionCooperationModule(private val view: ExpandCommissionCooperationContract.View) {

    fun provideExpandCommissionCooperationView(): ExpandCommissionCooperationContract.View = view

    fun provideExpandCommissionCooperationModel(model: ExpandCommissionCooperationModel): ExpandCommissionCooperationContract.Model = model

}
