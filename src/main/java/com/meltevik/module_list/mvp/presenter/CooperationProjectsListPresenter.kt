/*
 * Fetches one page of cooperation projects and gives the view the total and that page. The filters
 * are dates, filter ids, channel, broker, company, store, project status and a location. It
 * follows the company list flow: errors reach the injected handler and then the no-network screen,
 * and unsuccessful responses are dropped without a view call.
 */
package com.meltevik.module_list.mvp.presenter

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_list.mvp.contract.CooperationProjectListContract
import com.meltevik.module_list.mvp.model.entity.CooperationList
import com.meltevik.module_list.mvp.model.entity.CooperationProjects
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.util.ArrayList
import javax.inject.Inject

class CooperationProjectsListPresenter(model: CooperationProjectListContract.Model?, view: CooperationProjectListContract.View?)
	: BasePresenter<CooperationProjectListContract.Model, CooperationProjectListContract.View>(model, view) {

	@Inject
	@JvmField
	var mErrorHandler: RxErrorHandler? = null

	/**
	 * All twelve arguments are forwarded positionally to the model, so this order must match the
	 * model's parameter order. Latitude and longitude travel as strings.
	 */
	fun cooperationProjectList(start_date: String, end_date: String, filter_id: String, fid: String, channel_type: String,
	                           broker_id: String, company_id: String, store_id: String, project_status: String,
	                           latitude: String, longitude: String, pagerIndex: Int) {
		mModel.cooperationProjectList(start_date, end_date, filter_id, fid, channel_type, broker_id, company_id, store_id, project_status,
				latitude, longitude, pagerIndex)
				.execute(object : ErrorHandleSubscriber<BaseJson<CooperationList>>(mErrorHandler) {
					override fun onError(t: Throwable) {
						super.onError(t)
						mRootView.noNetViewShow()
					}

					override fun onNext(t: BaseJson<CooperationList>) {
						if (t.isSuccess()) {
							// The total count goes to the view first, then the page's projects.
							mRootView.getTotalCount(t.data?.total!!)
							mRootView.getCooperationProjectData(t.data?.lists as ArrayList<CooperationProjects>)
						}
					}
				}, mRootView)
	}

	override fun onDestroy() {
		super.onDestroy()
		// Releases the injected handler together with the presenter.
		this.mErrorHandler = null
	}
}
