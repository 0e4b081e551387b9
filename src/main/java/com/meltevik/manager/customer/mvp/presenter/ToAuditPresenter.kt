/*
 * Loads a customer's detail for display and sends the customer to audit with two sets of uploaded
 * images. uploadImage uploads the daofang and contract images under separate tags and waits until
 * both sets are done. It then joins each set with commas and hands both strings to the private
 * signToAudit. On success signToAudit posts RgOrQyEvent and closes the view. getSubCustomerDetail
 * runs on its own and falls back to noNetViewShow on errors or a non-success reply.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.commonsdk.ext.executeBaseObserverNoLoading
import com.meltevik.commonsdk.ext.uploadWOSImage
import com.meltevik.commonsdk.rx.BaseException
import com.meltevik.commonsdk.rx.BaseObserver
import com.meltevik.manager.customer.mvp.contract.ToAuditContract
import com.meltevik.manager.customer.mvp.eventbus.RgOrQyEvent
import com.meltevik.manager.customer.mvp.model.entity.CustomerDetail
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import javax.inject.Inject

class ToAuditPresenter @Inject constructor(model: ToAuditContract.Model, rootView: ToAuditContract.View) : BasePresenter<ToAuditContract.Model, ToAuditContract.View>(model, rootView) {
    @JvmField
    @Inject
    var mErrorHandler: RxErrorHandler? = null
    @JvmField
    @Inject
    var mApplication: Application? = null
    @JvmField
    @Inject
    var mAppManager: AppManager? = null

    /**
     * The references are cleared after the base teardown, so later subscribers get a null error
     * handler.
     */
    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
        mAppManager = null
        mApplication = null
    }

    fun getSubCustomerDetail(customerId: String) {
        execute(mModel.getSubCustomerDetail(customerId), object : ErrorHandleSubscriber<BaseJson<CustomerDetail>>(mErrorHandler) {
            // super.onError runs first so the injected handler processes the error before the
            // fallback view is shown.
            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.noNetViewShow()
            }

            override fun onNext(t: BaseJson<CustomerDetail>) {
                if (t.isSuccess) {
                    // A successful reply with null data updates nothing.
                    t.data?.run {
                        mRootView.setSubCustomerDetail(this)
                    }
                } else mRootView.noNetViewShow()
            }
        }, mRootView)
    }

    /**
     * 提交审核
     */
    private fun signToAudit(customerId: String, daofangImgs: String, contractImgs: String) {
        // The first subscribeOn puts the model call on the io scheduler. The second subscribeOn
        // applies to doOnSubscribe, so showLoading runs on the main thread. doFinally hides the
        // loading view on completion, error or disposal.
        mModel.signToAudit(customerId, daofangImgs, contractImgs)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }

                    // A non-success reply shows its info text only when that text is not null.
                    override fun onNext(t: BaseJson<Any>) {
                        if(t.isSuccess) {
                            EventBus.getDefault().post(RgOrQyEvent("toAudit"))
                            mRootView.killMyself()
                        } else t.info?.let { mRootView.showMessage(it) }
                    }
                })
    }

    fun uploadImage(daofangData: ArrayList<String>, contractData: ArrayList<String>, customerId: String) {
        // Both lists are shared by the callbacks of both upload loops, so the last callback from
        // either loop can finish the stream.
        val daofangImg = ArrayList<String>()
        val contractImg = ArrayList<String>()
        val observable = Observable.create<ArrayList<String>> { emitter ->
            daofangData.forEach {
                uploadWOSImage(it, "daofang_note", emitter) {
                    daofangImg.add(it)
                    // Completion needs both counts to match. For example, with 2 daofang and 1
                    // contract image, whichever of the three callbacks comes last completes. No
                    // onNext is emitted, so the observer works from onComplete and these captured
                    // lists.
                    if (daofangImg.size == daofangData.size && contractImg.size == contractData.size) {
                        emitter.onComplete()
                    }
                }
            }
            contractData.forEach {
                uploadWOSImage(it, "contract_note", emitter) {
                    contractImg.add(it)
                    if (daofangImg.size == daofangData.size && contractImg.size == contractData.size) {
                        emitter.onComplete()
                    }
                }
            }
        }
        // This variant runs without the shared loading view, and signToAudit shows its own loading
        // once it starts.
        executeBaseObserverNoLoading(observable, object : BaseObserver<ArrayList<String>>() {
            override fun onComplete() {
                super.onComplete()
                // Each list is joined with trailing commas, and the substring drops the last
                // comma. For example, ["x","y"] becomes "x,y".
                var imageUrl = ""
                var contractImgUrl = ""
                daofangImg.forEach {
                    imageUrl += "${it},"
                }
                contractImg.forEach {
                    contractImgUrl += "${it},"
                }
                signToAudit(customerId, imageUrl.substring(0, imageUrl.length - 1), contractImgUrl.substring(0, contractImgUrl.length - 1))
            }

            // Only BaseException messages are shown, and other errors are not shown by this
            // override.
            override fun onError(e: Throwable) {
                if (e is BaseException) {
                    mRootView.showMessage(e.msg)
                }
            }
        }, mRootView)
    }
}
