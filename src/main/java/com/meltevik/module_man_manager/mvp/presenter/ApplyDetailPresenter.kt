/*
 * Loads one project dynamic's detail and runs the three audit actions on it: uneffect, pass and
 * refuse. The three actions share one pattern. On a successful response they post an
 * ApplyRefreshEvent on the default EventBus, then close the view with killMyself. The event is
 * posted before the view closes, and any failed or error response leaves the screen open. All
 * errors go to the injected RxErrorHandler.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.eventbus.ApplyRefreshEvent
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_man_manager.mvp.contract.ApplyDetailContract
import com.meltevik.module_man_manager.mvp.model.entity.ProjectDynamicDetail
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import javax.inject.Inject

@ActivityScope
class ApplyDetailPresenter @Inject constructor(model: ApplyDetailContract.Model, rootView: ApplyDetailContract.View) : BasePresenter<ApplyDetailContract.Model, ApplyDetailContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * All three ids are passed to the model unchanged. Only a successful response is shown.
     */
    fun dynamicDetail(pdid: String,mid:String, type: String) {
        mModel.dynamicDetail(pdid,mid, type).execute(object : ErrorHandleSubscriber<BaseJson<ProjectDynamicDetail>>(mErrorHandler) {
            override fun onNext(t: BaseJson<ProjectDynamicDetail>) {
                if (t.isSuccess) {
                    mRootView.dynamicDetail(t.data!!)
                }
            }
        }, mRootView)
    }

    /**
     * Success is judged by the response flag alone, because the Any payload is never read.
     */
    fun uneffect(pdid: String) {
        mModel.uneffect(pdid).execute(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
            override fun onNext(t: BaseJson<Any>) {
                if (t.isSuccess) {
                    EventBus.getDefault().post(ApplyRefreshEvent("success"))
                    mRootView.killMyself()
                }
            }
        }, mRootView)
    }

    /**
     * Apart from the model call, it matches uneffect: refresh event, then close.
     */
    fun pass(pdid: String) {
        mModel.pass(pdid).execute(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
            override fun onNext(t: BaseJson<Any>) {
                if (t.isSuccess) {
                    EventBus.getDefault().post(ApplyRefreshEvent("success"))
                    mRootView.killMyself()
                }
            }
        }, mRootView)
    }

    /**
     * The reason is sent unchanged, so an empty string is passed through as is.
     */
    fun refuse(pdid: String, rejectReason: String) {
        mModel.refuse(pdid, rejectReason).execute(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
            override fun onNext(t: BaseJson<Any>) {
                if (t.isSuccess) {
                    EventBus.getDefault().post(ApplyRefreshEvent("success"))
                    mRootView.killMyself()
                }
            }
        }, mRootView)
    }
}
