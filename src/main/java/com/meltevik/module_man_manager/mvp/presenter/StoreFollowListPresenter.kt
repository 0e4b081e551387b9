/*
 * Requests one page of follow-up records for a store, filtered by purpose, and gives the page to
 * the view. Errors go only to the injected RxErrorHandler, because onError is not overridden here,
 * so the view is not told about a failure.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_man_manager.mvp.contract.StoreFollowListContract
import com.meltevik.module_man_manager.mvp.model.entity.StoreFollowListData
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class StoreFollowListPresenter(model: StoreFollowListContract.Model, rootView: StoreFollowListContract.View)
    : BasePresenter<StoreFollowListContract.Model, StoreFollowListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The page number is passed through unchanged; the caller tracks which page comes next.
     */
    fun storeFollowList(store_id: String, filter_purpose: String, page: Int) {
        mModel.getStoreFollowList(store_id, filter_purpose, page)
                .execute(object : ErrorHandleSubscriber<BaseJson<StoreFollowListData>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<StoreFollowListData>) {
                        // Non-success responses are ignored; on success, data must be non-null or
                        // !! throws.
                        if (t.isSuccess())
                            mRootView.storeFollowList(t.data!!)
                    }
                }, mRootView)
    }

}
