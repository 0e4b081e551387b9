/*
 * Uploads a set of local image paths and then submits the collected upload results against a
 * customer id. uploadImage wraps the per-image uploads in one Observable that emits only after
 * every upload callback has fired. Its observer hands that list to suppleNoteSimplePic, which
 * calls the model and either closes the view and posts a refresh event or shows the server
 * message.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.commonsdk.ext.executeBaseObserver
import com.meltevik.commonsdk.ext.uploadWOSImage
import com.meltevik.commonsdk.rx.BaseException
import com.meltevik.commonsdk.rx.BaseObserver
import com.meltevik.manager.customer.mvp.contract.UpLoadAgainEvidenceContract
import com.meltevik.manager.customer.mvp.eventbus.CustomerListEvent
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import io.reactivex.Observable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import javax.inject.Inject

class UpLoadAgainEvidencePresenter @Inject constructor(model: UpLoadAgainEvidenceContract.Model, rootView: UpLoadAgainEvidenceContract.View)
    : BasePresenter<UpLoadAgainEvidenceContract.Model, UpLoadAgainEvidenceContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Each path is uploaded with the tag "contract_note". The list collects callback results in
     * arrival order, so it need not match the order of data. With an empty data nothing is emitted
     * and no note is submitted.
     */
    fun uploadImage(data: ArrayList<String>, customerId: String) {
        Observable.create<ArrayList<String>> { emitter ->
            val list = ArrayList<String>()
            for (it in data) {
                // Emit the uploaded URLs once every image has been uploaded
                it.uploadWOSImage("contract_note",emitter) {
                    list.add(it)
                    // With three paths, the first two callbacks only append, and the third brings
                    // list.size to 3 and triggers onNext and then onComplete.
                    if (list.size == data.size) {
                        emitter.onNext(list)
                        emitter.onComplete()
                    }
                }
            }
        }.executeBaseObserver(object : BaseObserver<ArrayList<String>>(){
            override fun onNext(t: ArrayList<String>) {
                suppleNoteSimplePic(customerId,t)
            }

            // Only a BaseException is shown as a message; any other Throwable produces no message
            // here.
            override fun onError(e: Throwable) {
                if (e is BaseException){
                    mRootView.showMessage(e.msg)
                }
            }
        },mRootView)
    }

    private fun suppleNoteSimplePic(id: String, data: List<String>) {
        mModel.suppleNoteSimplePic(id, data).execute(object : ErrorHandleSubscriber<ReBaseJson<Any>>(mErrorHandler) {
            override fun onNext(t: ReBaseJson<Any>) {
                // On success the view closes first, then CustomerListEvent("refresh") goes to the
                // default EventBus; a failure shows its message only when it is non-null.
                if (t.isSuccess()) {
                    mRootView.killMyself()
                    EventBus.getDefault().post(CustomerListEvent("refresh"))
                }else{
                    t.message?.apply { mRootView.showMessage(this) }
                }
            }
            // super.onError passes the error to mErrorHandler before the view switches to its
            // no-network state.
            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.noNetViewShow()
            }
        },mRootView)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
