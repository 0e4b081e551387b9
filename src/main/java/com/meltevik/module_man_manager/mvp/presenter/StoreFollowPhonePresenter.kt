/*
 * Submits a phone follow-up record for a store and reports the server's info message back to the
 * view. The eight text fields go straight to the model. On error the RxErrorHandler runs first and
 * then the view shows its no-network state.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_man_manager.mvp.contract.StoreFollowPhoneContract
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class StoreFollowPhonePresenter(model: StoreFollowPhoneContract.Model, rootView: StoreFollowPhoneContract.View)
    : BasePresenter<StoreFollowPhoneContract.Model, StoreFollowPhoneContract.View>(model, rootView) {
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

    fun storePhoneFollow(
            type: String,
            store_id: String,
            store_name: String,
            visit_user: String,
            job_name: String,
            visit_mode: String,
            visit_purpose: String,
            record: String
    ) {
        // The argument order must match the model's parameter order, since every parameter is a
        // String and a swap would still compile.
        mModel.storePhoneFollow(type, store_id, store_name, visit_user, job_name, visit_mode, visit_purpose, record)
                .execute(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    // Calling super first lets mErrorHandler handle the failure before the view
                    // changes state.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }

                    // The payload is typed Any and never read; only the info text is used. It must
                    // be non-null on success or !! throws.
                    override fun onNext(t: BaseJson<Any>) {
                        if (t.isSuccess())
                            mRootView.onStorePhoneFollowResult(t.info!!)
                    }
                }, mRootView)
    }

}
