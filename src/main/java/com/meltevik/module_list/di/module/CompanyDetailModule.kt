/*
 * Passes a CompanyDetailModel through as the contract Model. Because view is a public var, the
 * view provider returns whatever was assigned last.
 */
package com.meltevik.module_list.di.module

import com.meltevik.module_list.mvp.contract.CompanyDetailContract
import com.meltevik.module_list.mvp.model.CompanyDetailModel

class CompanyDetailModule(var view: CompanyDetailContract.View) {

    internal fun provideCompanyDetailModel(model: CompanyDetailModel): CompanyDetailContract.Model = model

    internal fun provideCompanyDetailView(): CompanyDetailContract.View = view
}
