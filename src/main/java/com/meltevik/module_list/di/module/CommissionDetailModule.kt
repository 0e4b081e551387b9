/*
 * Keeps the CommissionDetail view passed to the constructor and hands it back as is. The model
 * provider returns its argument typed as CommissionDetailContract.Model.
 */
package com.meltevik.module_list.di.module

import com.meltevik.module_list.mvp.contract.CommissionDetailContract
import com.meltevik.module_list.mvp.model.CommissionDetailModel

class CommissionDetailModule(private val view: CommissionDetailContract.View) {

    fun provideCommissionDetailView(): CommissionDetailContract.View {
        return view
    }


    fun provideCommissionDetailModel(model: CommissionDetailModel): CommissionDetailContract.Model {
        return model
    }
}
