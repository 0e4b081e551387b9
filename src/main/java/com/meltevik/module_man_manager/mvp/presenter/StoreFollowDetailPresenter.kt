/*
 * Fetches one store sign-in record by signId, visit mode and account id, and hands the result to
 * the view. A network or parsing error is first passed to the RxErrorHandler and then switches the
 * view to its no-network state.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_man_manager.mvp.contract.StoreFollowDetailContract
import com.meltevik.module_man_manager.mvp.model.entity.StoreFollowDetailInfo
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class StoreFollowDetailPresenter(model: StoreFollowDetailContract.Model, rootView: StoreFollowDetailContract.View)
    : BasePresenter<StoreFollowDetailContract.Model, StoreFollowDetailContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * All three arguments go to the model unchanged, in the same order.
     */
    fun signDetail(signId: String, visitMode: String, accountId: String) {
        mModel.storeSignDetail(signId, visitMode, accountId)
                .execute(object : ErrorHandleSubscriber<BaseJson<StoreFollowDetailInfo>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        // The super call routes the error to mErrorHandler; only after that is the
                        // view's no-network placeholder shown.
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }

                    override fun onNext(t: BaseJson<StoreFollowDetailInfo>) {
                        // Assumes every successful response has data, because !! throws
                        // NullPointerException when data is null. A response that is not
                        // successful reaches neither callback of the view.
                        if (t.isSuccess())
                            mRootView.onStoreSignDetailResult(t.data!!)
                    }
                }, mRootView)
    }

}
