/*
 * Presenter that requests building entries for a brand, channel type and city, and passes them to
 * the tree edit view. The model's Observable runs through execute with an ErrorHandleSubscriber
 * built on mErrorHandler and with mRootView. As a result, failures go to that handler rather than
 * to the view.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_man_manager.mvp.contract.KaTaskBrandTreeEditContract
import com.meltevik.module_man_manager.mvp.model.entity.SingleSelectInfo
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class KaTaskBrandTreeEditPresenter(model: KaTaskBrandTreeEditContract.Model, rootView: KaTaskBrandTreeEditContract.View) :
        BasePresenter<KaTaskBrandTreeEditContract.Model, KaTaskBrandTreeEditContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    fun getBuildingList(brandId: String, channelType: String, cityId: String) {
        // The argument order here is brandId, channelType, cityId. This differs from
        // getLouPanList's brandId, cityId, channelType, so callers must follow this model
        // signature.
        val observable = mModel.getBuildingList(brandId, channelType, cityId)
        val subscriber = object : ErrorHandleSubscriber<BaseJson<ArrayList<SingleSelectInfo>>>(mErrorHandler) {
            override fun onNext(t: BaseJson<ArrayList<SingleSelectInfo>>) {
                // A non-success reply is dropped without telling the view. On success, data must
                // be non-null or the !! throws.
                if (t.isSuccess()) {
                    mRootView.getBuildingListResult(t.data!!)
                }
            }
        }
        observable.execute(subscriber, mRootView)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
