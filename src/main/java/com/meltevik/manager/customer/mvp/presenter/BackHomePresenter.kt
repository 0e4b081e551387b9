/*
 * Loads one page of the list, filtered by status, date range and project. It hands the data to the
 * view only when the response succeeds and the data is not null.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.manager.customer.mvp.contract.BackHomeContract
import com.meltevik.manager.customer.mvp.model.entity.BackHomeInfo
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class BackHomePresenter @Inject constructor(model: BackHomeContract.Model, rootView: BackHomeContract.View)
    : BasePresenter<BackHomeContract.Model, BackHomeContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader//图片管理器,用于加载图片
    @Inject
    lateinit var mAppManager: AppManager//用于管理所有activity


    fun getBackHomeList(status: String, startDate: String, endDate: String, projectId: String,page:String) {
        // Because of the safe call, if the model returns null, no request runs and the view is
        // never called.
        mModel.getBackHomeList(status, startDate, endDate, projectId,page)
            ?.execute(object : ErrorHandleSubscriber<ReBaseJson<BackHomeInfo>>(mErrorHandler) {
                // No onError override here, so a failure goes only to mErrorHandler and no
                // no-network view is shown.
                override fun onNext(t: ReBaseJson<BackHomeInfo>) {
                    if (t.isSuccess) {
                        t.data?.let {
                            mRootView.getBackHomeListData(it)
                        }
                    }
                }
            }, mRootView)
    }

}
