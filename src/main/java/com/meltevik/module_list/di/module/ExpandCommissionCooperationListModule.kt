/*
 * Holds the ExpandCommissionCooperationList view given at construction and returns it unchanged.
 * The model provider passes its ExpandCommissionCooperationListModel argument through typed as the
 * contract Model, without wrapping or copying.
 */
package com.meltevik.module_list.di.module

import com.meltevik.module_list.mvp.contract.ExpandCommissionCooperationListContract
import com.meltevik.module_list.mvp.model.ExpandCommissionCooperationListModel

class ExpandCommissionCooperationListModule(private val view: ExpandCommissionCooperationListContract.View) {

    fun provideExpandCommissionCooperationListView(): ExpandCommissionCooperationListContract.View = view

    fun provideExpandCommissionCooperationListModel(model: ExpandCommissionCooperationListModel): ExpandCommissionCooperationListContract.Model = model

}
