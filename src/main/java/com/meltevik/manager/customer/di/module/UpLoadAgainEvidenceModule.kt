/*
 * Wires UpLoadAgainEvidence into Dagger. The view provider returns the constructor's view each
 * time. The model provider takes the UpLoadAgainEvidenceModel that Dagger supplies and returns
 * that same object as UpLoadAgainEvidenceContract.Model.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.UpLoadAgainEvidenceContract
import com.meltevik.manager.customer.mvp.model.UpLoadAgainEvidenceModel
import dagger.Module
import dagger.Provides

/**
 * Holds the UpLoadAgainEvidence screen's view and binds its model to the contract.
 */
@Module
class UpLoadAgainEvidenceModule(private val view: UpLoadAgainEvidenceContract.View) {
    @Provides
    fun provideUpLoadAgainEvidenceView(): UpLoadAgainEvidenceContract.View {
        return view
    }

    @Provides
    fun provideUpLoadAgainEvidenceModel(model: UpLoadAgainEvidenceModel): UpLoadAgainEvidenceContract.Model {
        return model
    }
}
