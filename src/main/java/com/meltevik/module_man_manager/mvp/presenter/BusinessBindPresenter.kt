/*
 * Binds a store to something identified by dcsr_dbo_id after uploading three photos. uploadImg
 * uploads the three local images, collects the returned remote URLs into one list, and passes that
 * list with the ids to bind. bind sends a BindBody through the model. On an "ok" status it reports
 * the message, posts a BindListEvent, hands the result to the view and closes it. isSubmitEnable
 * is a separate check that the view can use before starting an upload.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.annotation.SuppressLint
import android.app.Application
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.eventbus.BindListEvent
import com.meltevik.commonsdk.ext.execute
import com.meltevik.commonsdk.ext.executeBaseObserver
import com.meltevik.commonsdk.ext.uploadWOSImage
import com.meltevik.commonsdk.rx.BaseException
import com.meltevik.commonsdk.rx.BaseObserver
import com.meltevik.module_man_manager.mvp.contract.BusinessBindContract
import com.meltevik.module_man_manager.mvp.model.entity.BindBody
import com.meltevik.module_man_manager.mvp.model.entity.BusinessSuccess
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import io.reactivex.Observable
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus

class BusinessBindPresenter @Inject
constructor(model: BusinessBindContract.Model, rootView: BusinessBindContract.View) :
        BasePresenter<BusinessBindContract.Model, BusinessBindContract.View>(model, rootView) {
    // This is passed to each ErrorHandleSubscriber in this presenter, so request errors from bind
    // go to the shared RxErrorHandler instead of to onNext.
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

    // images should already be remote URLs, as produced by uploadImg. The body is built exactly as
    // given, with no check for null ids or an empty list.
    fun bind(dcsr_store_type: String?, dcsr_store_id: String?, dcsr_dbo_id: String?, images: ArrayList<String>) {
        val body = BindBody(dcsr_store_type, dcsr_store_id, dcsr_dbo_id, images)
        mModel.binding(body)
                .execute(object : ErrorHandleSubscriber<ReBaseJson<BusinessSuccess>>(mErrorHandler) {
                    override fun onNext(t: ReBaseJson<BusinessSuccess>) {
                        // The message is shown whenever isSuccess holds, even if status is not
                        // "ok". A null data or msg shows an empty string.
                        if (t.isSuccess()) {
                            mRootView.showMessage(t.data?.msg ?: "")
                            // Only an "ok" status posts the event, delivers the data and closes
                            // the view, in that order. Any other status leaves the screen open
                            // after the message.
                            if (t.data?.status == "ok") {
                                EventBus.getDefault().post(BindListEvent("ok"))
                                t.data?.let { mRootView.bindSuccess(it) }
                                mRootView.killMyself()
                            }
                        }
                    }
                }, mRootView)
    }


    @SuppressLint("CheckResult")
    fun uploadImg(dcsr_store_type: String?, dcsr_store_id: String?, dcsr_dbo_id: String?, img1: String, img2: String, img3: String) {
        // The size of this array sets how many uploads must succeed before anything is emitted.
        // Here that is 3.
        val urls = arrayOf(img1, img2, img3)
        // URLs are appended in the order the success callbacks run. They match img1, img2 and img3
        // only when the callbacks run in that order.
        val netUrls: ArrayList<String> = ArrayList(urls.size)
        // Each success adds one URL and compares the count with urls.size. For example, after the
        // third success 3 == 3, so the list is emitted once and the stream completes. If any
        // callback never fires, the count stays below 3 and bind is never called.
        Observable.create<ArrayList<String>> { emitter ->
            urls.forEachIndexed { _, url ->
                uploadWOSImage(url, methodSuccess = { net ->
                    netUrls.add(net)
                    if (netUrls.size == urls.size) {
                        emitter.onNext(netUrls)
                        emitter.onComplete()
                    }
                }, emitter = emitter, folder = "business")
            }
        }
                .executeBaseObserver(object : BaseObserver<ArrayList<String>>() {
                    override fun onNext(t: ArrayList<String>) {
                        // netUrls is the same list that was emitted as t, so passing it is the
                        // same as passing t.
                        bind(dcsr_store_type, dcsr_store_id, dcsr_dbo_id, netUrls)
                    }

                    override fun onError(e: Throwable) {
                        // Only a BaseException shows its msg. Any other Throwable reaching this
                        // observer produces no message here.
                        if (e is BaseException) {
                            mRootView.showMessage(e.msg)
                        }
                    }
                }, mRootView)
    }

    // True only when the store id and all three image strings are non-empty. A blank but non-empty
    // string such as " " still passes.
    fun isSubmitEnable(dcsr_store_id: String, img1: String, img2: String, img3: String): Boolean {
        return dcsr_store_id.isNotEmpty() && img1.isNotEmpty() && img2.isNotEmpty() && img3.isNotEmpty()
    }

}
