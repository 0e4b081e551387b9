/*
 * Presenter that requests the project filter list from the model and hands it to the view.
 * getFilter runs the request through the execute extension with an ErrorHandleSubscriber. A
 * success is passed to the view's getFilter. A failure is first reported through the injected
 * RxErrorHandler, and then the view switches to its no-network state.
 */
package com.meltevik.manager.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.manager.customer.mvp.contract.DynamicContract
import com.meltevik.manager.customer.mvp.model.entity.ProjectFilter
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import java.util.ArrayList
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class DynamicPresenter
@Inject
constructor(model: DynamicContract.Model, rootView: DynamicContract.View)
    : BasePresenter<DynamicContract.Model, DynamicContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    // Only responses flagged isSuccess reach the view, and an unsuccessful response is dropped
    // without any view change.
    fun getFilter() {
        mModel.getFilter().execute(object : ErrorHandleSubscriber<BaseJson<ArrayList<ProjectFilter>>>(mErrorHandler) {
            override fun onNext(t: BaseJson<ArrayList<ProjectFilter>>) {
                if (t.isSuccess) {
                    // The !! means a successful response with null data throws here instead of
                    // reaching the view.
                    mRootView.getFilter(t.data!!)
                }
            }

            override fun onError(t: Throwable) {
                // Calling super keeps the RxErrorHandler reporting before the view changes its own
                // state.
                super.onError(t)
                mRootView.noNetViewShow()
            }
        }, mRootView)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
