/*
 * Loads one company's detail and its performance figures through the model and pushes the results
 * to the view. Each request is subscribed through execute with the view passed along. Errors go
 * first to the injected RxErrorHandler and then to the view's no-network screen. The detail
 * response is split into an ordered list of display sections plus a separate contact list.
 */
package com.meltevik.module_list.mvp.presenter

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_list.mvp.contract.CompanyDetailContract
import com.meltevik.module_list.mvp.model.entity.CompanyDetail
import com.meltevik.module_list.mvp.model.entity.Contact
import com.meltevik.module_list.mvp.model.entity.MultipleCompanyDetail
import com.meltevik.module_list.mvp.model.entity.StoreResult
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.util.ArrayList
import javax.inject.Inject

class CompanyDetailPresenter(model: CompanyDetailContract.Model?, view: CompanyDetailContract.View?) :
	BasePresenter<CompanyDetailContract.Model, CompanyDetailContract.View>(model, view) {

	/**
	 * Field-injected and nullable. onDestroy sets it back to null, and each request reads it when
	 * it builds its subscriber.
	 */
	@Inject
	@JvmField
	var mErrorHandler: RxErrorHandler? = null

	/**
	 * Every detail section wraps the same CompanyDetail object, and only the section type differs,
	 * so the view chooses what to render from that type.
	 */
	fun companyInfo(companyId: String) {
		mModel.companyInfo(companyId)
			.execute(object : ErrorHandleSubscriber<BaseJson<CompanyDetail>>(mErrorHandler) {
				override fun onError(t: Throwable) {
					super.onError(t)
					mRootView.noNetViewShow()
				}

				override fun onNext(t: BaseJson<CompanyDetail>) {
					// A response that is not successful makes no view call at all.
					if (t.isSuccess()) {
						val companyDetail = t.data
						// Sections come out in a fixed order, with 4 or 5 entries. For example, an
						// empty commission gives DESC, COMPANY_YJ, MONTH_TREND, BASE_INFO, while a
						// non-empty one inserts COMMISSION_CONDITION before BASE_INFO.
						val multipleList = ArrayList<MultipleCompanyDetail>().apply {
							add(MultipleCompanyDetail(MultipleCompanyDetail.DESC, companyDetail))
							add(MultipleCompanyDetail(MultipleCompanyDetail.COMPANY_YJ, companyDetail))
							add(MultipleCompanyDetail(MultipleCompanyDetail.MONTH_TREND, companyDetail))
							if (!companyDetail!!.commission.isNullOrEmpty()) {
								add(MultipleCompanyDetail(MultipleCompanyDetail.COMMISSION_CONDITION, companyDetail))
							}
							add(MultipleCompanyDetail(MultipleCompanyDetail.BASE_INFO, companyDetail))
						}
						val contactList = companyDetail?.contact_list as ArrayList<Contact>
						// A missing latitude reaches the view as an empty string.
						mRootView.companyInfo(multipleList, contactList, companyDetail?.lat ?: "")
					}
				}

			}, mRootView)
	}

	fun performanceData(companyId: String, storeId: String, brokerId: String, startDate: String,
	                    endDate: String, channelType: String) {
		mModel.performanceData(companyId, storeId, brokerId, startDate, endDate, channelType)
			.execute(object : ErrorHandleSubscriber<BaseJson<StoreResult>>(mErrorHandler) {
				override fun onError(t: Throwable) {
					super.onError(t)
					mRootView.noNetViewShow()
				}

				// A successful response with null data is ignored and makes no view call.
				override fun onNext(t: BaseJson<StoreResult>) {
					if (t.isSuccess()) {
						t.data?.let {
							mRootView.refreshCompanyPerformance(it)
						}
					}
				}

			}, mRootView)
	}

	override fun onDestroy() {
		super.onDestroy()
		this.mErrorHandler = null
	}

}
