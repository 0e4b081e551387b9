/*
 * Closes a store after uploading two photos. The flow mirrors the bind presenter: uploadImg
 * uploads both local images and gathers the returned URLs. It then calls businessClose, which
 * sends a CloseBody through the model. On an "ok" status it posts a BindListEvent, delivers the
 * result via closeSuccess and closes the view. isSubmitEnable only checks that both image paths
 * are filled in.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.eventbus.BindListEvent
import com.meltevik.commonsdk.ext.execute
import com.meltevik.commonsdk.ext.executeBaseObserver
import com.meltevik.commonsdk.ext.uploadWOSImage
import com.meltevik.commonsdk.rx.BaseException
import com.meltevik.commonsdk.rx.BaseObserver
import com.meltevik.module_man_manager.mvp.contract.BusinessClosedContract
import com.meltevik.module_man_manager.mvp.model.entity.BusinessSuccess
import com.meltevik.module_man_manager.mvp.model.entity.CloseBody
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import io.reactivex.Observable
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus

class BusinessClosedPresenter @Inject
constructor(model: BusinessClosedContract.Model, rootView: BusinessClosedContract.View) :
        BasePresenter<BusinessClosedContract.Model, BusinessClosedContract.View>(model, rootView) {
    // This is given to the ErrorHandleSubscriber in businessClose, so request failures there are
    // routed to the shared handler.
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

    // store_pic is expected to hold remote URLs from uploadImg. No ids or list contents are
    // validated before the body is sent.
    fun businessClose(dbo_ajk_crm_store_type: String?, dbo_ajk_crm_store_id: String?, store_pic: ArrayList<String>) {
        val body = CloseBody(dbo_ajk_crm_store_type, dbo_ajk_crm_store_id, store_pic)
        mModel.businessClose(body)
                .execute(object : ErrorHandleSubscriber<ReBaseJson<BusinessSuccess>>(mErrorHandler) {
                    override fun onNext(t: ReBaseJson<BusinessSuccess>) {
                        if (t.isSuccess()) {
                            // A successful response always shows the message, using an empty
                            // string when data or msg is null, before the status is checked.
                            mRootView.showMessage(t.data?.msg ?: "")
                            // Any status other than "ok" leaves the screen open. Only "ok" posts
                            // the list event, calls closeSuccess and then killMyself.
                            if (t.data?.status == "ok") {
                                EventBus.getDefault().post(BindListEvent("ok"))
                                t.data?.let { mRootView.closeSuccess(it) }
                                mRootView.killMyself()
                            }
                        }
                    }
                }, mRootView)
    }

    fun uploadImg(dbo_ajk_crm_store_type: String?, dbo_ajk_crm_store_id: String?, img1: String, img2: String) {
        // Two entries, so emission happens after the second success: 2 == urls.size.
        val urls = arrayOf(img1, img2)
        val netUrls: ArrayList<String> = ArrayList(urls.size)
        // Each upload's success callback adds its URL to netUrls. The list is emitted and the
        // stream completed only once both are present. If either upload never reports success,
        // businessClose is not reached.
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
                        // netUrls is the emitted list itself. Its order follows the order in which
                        // the callbacks ran, not necessarily img1 and then img2.
                        businessClose(dbo_ajk_crm_store_type, dbo_ajk_crm_store_id, netUrls)
                    }

                    override fun onError(e: Throwable) {
                        // Errors other than BaseException are ignored here and show nothing to the
                        // user.
                        if (e is BaseException) {
                            mRootView.showMessage(e.msg)
                        }
                    }
                }, mRootView)
    }

    // Unlike the bind screen, no store id is checked here. Only the two image strings must be
    // non-empty.
    fun isSubmitEnable(img1: String, img2: String): Boolean {
        return img1.isNotEmpty() && img2.isNotEmpty()
    }

}
