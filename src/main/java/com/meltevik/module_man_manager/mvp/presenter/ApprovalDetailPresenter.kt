/*
 * Drives an approval detail screen: it loads one item's detail through the model and shows it in
 * the view, and it submits an action on that item. Both requests go through the shared execute
 * extension with an ErrorHandleSubscriber built on the injected RxErrorHandler, so errors are
 * routed to that handler rather than to the view. A response reaches the view only when
 * isSuccess() is true and, for the detail, its data is non-null. A successful action posts
 * BindListEvent("refresh") on the default EventBus and then closes the screen, so subscribers
 * elsewhere can reload their lists.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.eventbus.BindListEvent
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_man_manager.mvp.contract.ApprovalDetailContract
import com.meltevik.module_man_manager.mvp.model.entity.AgencyInfoDetail
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import javax.inject.Inject

@ActivityScope
class ApprovalDetailPresenter
@Inject
constructor(model: ApprovalDetailContract.Model, rootView: ApprovalDetailContract.View)
    : BasePresenter<ApprovalDetailContract.Model, ApprovalDetailContract.View>(model, rootView) {
    // Dagger sets these fields after construction, and because they are lateinit, reading one
    // before injection throws. Both subscribers hand their errors to mErrorHandler.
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

    // A null dcsr_id sends no request and leaves the view unchanged.
    fun getWorkInfo(dcsr_id: String?) {
        dcsr_id?.let {
            mModel.getWorkInfo(it)
                    .execute(object : ErrorHandleSubscriber<ReBaseJson<AgencyInfoDetail>>(mErrorHandler) {
                        override fun onNext(t: ReBaseJson<AgencyInfoDetail>) {
                            // If isSuccess() is false or data is null, the response is dropped and
                            // the view is not called.
                            if (t.isSuccess()) {
                                t.data?.let { mRootView.getWorkInfoData(it) }
                            }
                        }
                    }, mRootView)
        }
    }

    fun workAct(dcsr_id: String, act: String) {
        mModel.workAct(dcsr_id, act)
                .execute(object : ErrorHandleSubscriber<ReBaseJson<Any>>(mErrorHandler) {
                    override fun onNext(t: ReBaseJson<Any>) {
                        // If isSuccess() is false, no event is posted and the screen stays open.
                        // On success, the refresh event goes out before killMyself closes the
                        // view.
                        if (t.isSuccess()) {
                            EventBus.getDefault().post(BindListEvent("refresh"))
                            mRootView.killMyself()
                        }
                    }
                }, mRootView)
    }
}
