/*
 * Passes a CompanyListModel through as the contract Model. Because view is a public var, the view
 * provider returns whatever was assigned last.
 */
package com.meltevik.module_list.di.module

import com.meltevik.module_list.mvp.contract.CompanyListContract
import com.meltevik.module_list.mvp.model.CompanyListModel

class CompanyListModule(var view: CompanyListContract.View) {

    internal fun provideCompanyListModel(model: CompanyListModel): CompanyListContract.Model = model

    internal fun provideCompanyListView(): CompanyListContract.View = view
}
