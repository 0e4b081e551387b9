/*
 * Loads a page of cooperation notifications and passes the list to the view. Its dependencies are
 * lateinit field injections, so they must be injected before getInvalidRemind runs. Of those
 * dependencies, only the error handler is read here.
 */
package com.meltevik.module_list.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_list.mvp.contract.ExpandCommissionCooperationListContract
import com.meltevik.module_list.mvp.model.entity.CooperationNotifyInfo
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.util.ArrayList
import javax.inject.Inject

class ExpandCommissionCooperationListPresenter(model: ExpandCommissionCooperationListContract.Model, rootView: ExpandCommissionCooperationListContract.View)
	: BasePresenter<ExpandCommissionCooperationListContract.Model, ExpandCommissionCooperationListContract.View>(model, rootView) {

	@Inject
	lateinit var mErrorHandler: RxErrorHandler

	@Inject
	lateinit var mApplication: Application

	@Inject
	lateinit var mImageLoader: ImageLoader

	@Inject
	lateinit var mAppManager: AppManager

	/**
	 * Only the base cleanup runs, and the lateinit fields are left as they are.
	 */
	override fun onDestroy() {
		super.onDestroy()
	}

	/**
	 * page is a String and goes to the model unchanged.
	 */
	fun getInvalidRemind(page: String) {
		mModel.getInvalidRemind(page)
			.execute(object : ErrorHandleSubscriber<BaseJson<ArrayList<CooperationNotifyInfo>>>(mErrorHandler) {
				// super.onError hands the error to the injected handler before the view switches
				// to its no-network screen.
				override fun onError(t: Throwable) {
					super.onError(t)
					mRootView.noNetViewShow()
				}

				override fun onNext(t: BaseJson<ArrayList<CooperationNotifyInfo>>) {
					// A failed response makes no view call. A successful one delivers the whole
					// list at once, with no separate total count.
					if (t.isSuccess()) {
						mRootView.getNoticeList(t.data!!)
					}
				}
			}, mRootView)
	}

}
