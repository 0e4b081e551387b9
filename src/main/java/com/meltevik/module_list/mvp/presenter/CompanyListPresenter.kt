/*
 * Requests one page of companies filtered by area, plate, cooperation type and manage status. It
 * hands the total count and that page's companies to the view. Failures go to the injected error
 * handler and then to the view's no-network screen.
 */
package com.meltevik.module_list.mvp.presenter

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_list.mvp.contract.CompanyListContract
import com.meltevik.module_list.mvp.model.entity.Company
import com.meltevik.module_list.mvp.model.entity.CompanyList
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.util.ArrayList
import javax.inject.Inject

class CompanyListPresenter(model: CompanyListContract.Model?, view: CompanyListContract.View?) :
	BasePresenter<CompanyListContract.Model, CompanyListContract.View>(model, view) {
	@Inject
	@JvmField
	var mErrorHandler: RxErrorHandler? = null

	/**
	 * pagerIndex is passed straight through, and this presenter keeps no page state, so the caller
	 * tracks which page comes next.
	 */
	fun companyList(area_id: String, plate_id: String, company_co_type: String, manage_status: String, pagerIndex: Int) {
		mModel.companyList(area_id, plate_id, company_co_type, manage_status, pagerIndex)
			.execute(object : ErrorHandleSubscriber<BaseJson<CompanyList>>(mErrorHandler) {
				override fun onError(t: Throwable) {
					super.onError(t)
					mRootView.noNetViewShow()
				}

				override fun onNext(t: BaseJson<CompanyList>) {
					if (t.isSuccess()) {
						// The total is reported before the page data, so the view already has the
						// overall count when the items arrive.
						mRootView.getTotalCount(t.data?.total!!)
						mRootView.getCompanyData(t.data?.lists as ArrayList<Company>)
					}
				}
			}, mRootView)
	}

	override fun onDestroy() {
		super.onDestroy()
		// Clearing the handler drops the presenter's reference to it when the presenter is torn
		// down.
		this.mErrorHandler = null
	}

}
