/*
 * Handles the two-step prize hand-out: scanPrize looks up the prize details for a scanned code,
 * and givePrize confirms the hand-out for the same code. Both run the model's observable through
 * the shared execute extension with an ErrorHandleSubscriber bound to the view. Each reports its
 * result through a separate view callback.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.manager.customer.mvp.contract.PrizeSendDetailContract
import com.meltevik.manager.customer.mvp.model.entity.PrizeSendDetail
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class SendPrizeDetailPresenter
@Inject
constructor(model: PrizeSendDetailContract.Model, rootView: PrizeSendDetailContract.View) :
        BasePresenter<PrizeSendDetailContract.Model, PrizeSendDetailContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 扫码 发奖
     */
    fun scanPrize(prizeCode: String) {
        // On success with data, the details go to the view. A non-success response shows the
        // server's info text in an alert dialog, and does nothing if that text is null.
        mModel.scanPrize(prizeCode).execute(object : ErrorHandleSubscriber<BaseJson<PrizeSendDetail>>(mErrorHandler) {
            override fun onNext(t: BaseJson<PrizeSendDetail>) {
                if (t.isSuccess()) {
                    t.data?.let {
                        mRootView.setScanPrizeData(it)
                    }
                } else {
                    t.info?.let {
                        mRootView.showAlertDialog(it)
                    }
                }
            }

            // super.onError is not called, so RxErrorHandler is skipped for this request. The view
            // only switches to its no-network state.
            override fun onError(t: Throwable) {
                mRootView.noNetViewShow()
            }
        }, mRootView)
    }

    /**
     * 确认发奖
     */
    fun givePrize(prizeCode: String) {
        mModel.givePrize(prizeCode).execute(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
            // Only success is reported to the view. A non-success response shows nothing here, and
            // errors fall back to the base subscriber's handling.
            override fun onNext(t: BaseJson<Any>) {
                if (t.isSuccess()) {
                    mRootView.givePrizeSuccess()
                }
            }
        }, mRootView)
    }
}
