/*
 * Presenter that fetches one brand's tree from the model and hands it to the brand tree view. It
 * uses the same request flow as the input tree presenter but has no update call. The Observable
 * runs through execute with an ErrorHandleSubscriber on mErrorHandler, so failures go to that
 * handler rather than to the view.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_man_manager.mvp.contract.KaTaskBrandTreeContract
import com.meltevik.module_man_manager.mvp.model.entity.KaBrandTreeList
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class KaTaskBrandTreePresenter(model: KaTaskBrandTreeContract.Model, rootView: KaTaskBrandTreeContract.View) :
        BasePresenter<KaTaskBrandTreeContract.Model, KaTaskBrandTreeContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    fun getBrandTreeList(brandId: String) {
        val observable = mModel.getBrandTreeList(brandId)
        val subscriber = object : ErrorHandleSubscriber<BaseJson<KaBrandTreeList>>(mErrorHandler) {
            override fun onNext(t: BaseJson<KaBrandTreeList>) {
                // Only successful replies with non-null data reach the view. Otherwise the view
                // gets no callback, or the !! throws.
                if (t.isSuccess()) {
                    mRootView.getBrandTreeListResult(t.data!!)
                }
            }
        }
        observable.execute(subscriber, mRootView)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
