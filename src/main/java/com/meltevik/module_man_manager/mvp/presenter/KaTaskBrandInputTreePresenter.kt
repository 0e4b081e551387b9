/*
 * Presenter for a brand tree input screen: it asks the model for one brand's tree, sends an edited
 * tree back, and hands each successful result to the view. Each call takes an Observable from
 * mModel and wraps the reply in an ErrorHandleSubscriber built on mErrorHandler. It then passes
 * both to the execute extension along with mRootView. Replies whose isSuccess() is false reach no
 * view method.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_man_manager.mvp.contract.KaTaskBrandInputTreeContract
import com.meltevik.module_man_manager.mvp.model.entity.KaBrandTreeList
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class KaTaskBrandInputTreePresenter(model: KaTaskBrandInputTreeContract.Model, rootView: KaTaskBrandInputTreeContract.View) :
        BasePresenter<KaTaskBrandInputTreeContract.Model, KaTaskBrandInputTreeContract.View>(model, rootView) {
    /**
     * Every subscriber below is built with this handler, so it must be injected before any request
     * runs, or reading it throws UninitializedPropertyAccessException.
     */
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
                // A successful reply must carry data, since the !! throws if it is null.
                if (t.isSuccess()) {
                    mRootView.getBrandTreeListResult(t.data!!)
                }
            }
        }
        observable.execute(subscriber, mRootView)
    }

    fun updateBrandTreeList(brandId: String, relateTree: String) {
        val observable = mModel.updateBrandTreeList(brandId, relateTree)
        val subscriber = object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
            override fun onNext(t: BaseJson<Any>) {
                // Only the reply's info text goes to the view, and the update reply's data is not
                // used.
                if (t.isSuccess()) {
                    mRootView.updateBrandTreeListResult(t.info!!)
                }
            }
        }
        observable.execute(subscriber, mRootView)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
