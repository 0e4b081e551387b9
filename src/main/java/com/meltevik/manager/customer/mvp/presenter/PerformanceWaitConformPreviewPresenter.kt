/*
 * Uploads the picked images, then submits a performance confirmation with the returned URLs and
 * closes the screen on success. uploadImage wraps the per-image uploads in one Observable that
 * emits the URL list once every expected upload has called back. Its onNext passes that list to
 * submitConformOrder, which sends the model request. If the response reports success, it posts
 * PerformanceSubmitSuccessEvent on the default EventBus before asking the view to finish.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application

import com.meltevik.commonsdk.bean.ImagesValue
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.commonsdk.ext.executeBaseObserver
import com.meltevik.commonsdk.ext.uploadWOSImage
import com.meltevik.commonsdk.rx.BaseException
import com.meltevik.commonsdk.rx.BaseObserver
import com.meltevik.manager.customer.mvp.contract.PerformanceWaitConformPreviewContract
import com.meltevik.manager.customer.mvp.eventbus.PerformanceSubmitSuccessEvent
import com.meltevik.manager.customer.mvp.model.entity.PerformanceWaitConfirmBeanSubmit
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.simple.eventbus.EventBus

@ActivityScope
class PerformanceWaitConformPreviewPresenter
@Inject
constructor(model: PerformanceWaitConformPreviewContract.Model, rootView: PerformanceWaitConformPreviewContract.View)
    : BasePresenter<PerformanceWaitConformPreviewContract.Model, PerformanceWaitConformPreviewContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    // Expects data to hold at least one entry, because its last element is read before anything
    // else.
    fun uploadImage(data: ArrayList<ImagesValue>, projectId: String, confirmDate: String, list: ArrayList<PerformanceWaitConfirmBeanSubmit>) {
        // Example: four entries whose last phimg is ONLY_CAMERA give uploadSize 3, so the list is
        // emitted when the third URL arrives.
        val uploadSize = if (data[data.lastIndex].phimg != "CAMERA_PICTURE" && data[data.lastIndex].phimg != "ONLY_CAMERA") data.size else data.size - 1//若最后一个不为+号图片，则全部上传，若是则减一
        Observable.create(ObservableOnSubscribe<ArrayList<String>> { emitter ->
            val imgUrls = ArrayList<String>()
            for (value in data) {
                // Entries whose path is -1 are not uploaded and add no URL toward uploadSize.
                if (value.path != "-1") {
                    value.path.uploadWOSImage("settlement", emitter) { url ->
                        imgUrls.run {
                            add(url)
                            // Emitting and completing only at this count means the subscriber
                            // receives a single list holding the URLs in the order the upload
                            // callbacks added them.
                            if (size == uploadSize) {
                                emitter.onNext(imgUrls)
                                emitter.onComplete()
                            }
                        }
                    }
                }
            }
        }).executeBaseObserver(object : BaseObserver<ArrayList<String>>() {
            override fun onNext(t: ArrayList<String>) {
                submitConformOrder(projectId, confirmDate, t, list)
            }

            // Only BaseException messages are shown to the view; other errors show no message
            // here.
            override fun onError(e: Throwable) {
                if (e is BaseException)
                    mRootView.showMessage(e.msg)
            }
        }, mRootView)
    }

    fun submitConformOrder(projectId: String, confirmDate: String, imageList: ArrayList<String>, list: ArrayList<PerformanceWaitConfirmBeanSubmit>) {
        mModel.submitConfirmOrder(projectId, confirmDate, imageList, list)
                .execute(object : ErrorHandleSubscriber<ReBaseJson<Any>>(mErrorHandler) {
                    override fun onNext(t: ReBaseJson<Any>) {
                        // A response without the success flag leaves the screen open and posts
                        // nothing; request errors go to mErrorHandler through
                        // ErrorHandleSubscriber.
                        if (t.isSuccess) {
                            EventBus.getDefault().post(PerformanceSubmitSuccessEvent())
                            mRootView.killMyself()
                        }

                    }

                }, mRootView)
    }
}
