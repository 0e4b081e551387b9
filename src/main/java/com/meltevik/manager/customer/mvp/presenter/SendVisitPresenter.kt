/*
 * Presenter for a visit-record screen that uploads local images, joins the returned URLs into one
 * comma-separated string and submits it with the visit details through the model. On success it
 * posts a "visit" event on the default EventBus and closes the view. The upload must finish before
 * submission, so uploadImage is the only caller of applyChange. findPrize separately loads prize
 * data and passes it to the view.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.commonsdk.ext.executeBaseObserver
import com.meltevik.commonsdk.ext.uploadWOSImage
import com.meltevik.commonsdk.rx.BaseException
import com.meltevik.commonsdk.rx.BaseObserver
import com.meltevik.manager.customer.mvp.contract.SendVisitContract
import com.meltevik.manager.customer.mvp.eventbus.RgOrQyEvent
import com.meltevik.manager.customer.mvp.model.entity.PrizeInfo
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.simple.eventbus.EventBus

@ActivityScope
class SendVisitPresenter @Inject
constructor(model: SendVisitContract.Model, rootView: SendVisitContract.View) : BasePresenter<SendVisitContract.Model, SendVisitContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    fun uploadImage(data: ArrayList<String>, customerId: String, date: String, sizeId: String, from: String) {
        // Emits the uploaded URLs once every image has been uploaded
        val observable = Observable.create<ArrayList<String>> { emitter ->
            val url = ArrayList<String>()
            // Each path is uploaded on its own, and the shared emitter is handed to every upload
            // call.
            data.forEach {
                it.uploadWOSImage("daofang_note", emitter) {
                    url.add(it)
                    // URLs are collected in callback order, not input order, and the list emits
                    // once the count matches. With empty data nothing is emitted, so nothing is
                    // submitted.
                    if (url.size == data.size) {
                        emitter.onNext(url)
                        emitter.onComplete()
                    }
                }
            }
        }
        val observer = object:BaseObserver<ArrayList<String>>(){
            override fun onNext(url: ArrayList<String>) {
                var photo = ""
                url.forEach{
                    photo+="$it,"
                }
                // The join leaves a trailing comma that substring removes: ["a","b"] gives "a,b,"
                // and then "a,b".
                applyChange(customerId,date,photo.substring(0,photo.length-1),sizeId,from)
            }

            override fun onError(e: Throwable) {
                // Only BaseException messages reach the user, and other errors are dropped here.
                if(e is BaseException){
                    mRootView?.showMessage(e.msg)
                }
            }
        }
        observable.executeBaseObserver(observer,mRootView)
    }

    private fun applyChange(customerId: String, date: String, photos: String, sizeId: String, from: String) {
        // The second subscribeOn makes the doOnSubscribe step, and so showLoading, run on the main
        // thread. doFinally hides the loader after both success and error.
        mModel.applyChange(customerId, date, photos, sizeId, from)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable -> mRootView?.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView?.hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<Any>) {
                        // On success the "visit" event is posted before the view is closed.
                        // Otherwise the server's info text is shown if present.
                        if (t.isSuccess()) {
                            EventBus.getDefault().post(RgOrQyEvent("visit"))
                            mRootView?.killMyself()
                        } else {
                            t.info?.let { mRootView?.showMessage(it) }
                        }
                    }

                    override fun onError(t: Throwable) {
                        // The injected error handler runs first, then the no-network view is
                        // shown.
                        super.onError(t)
                        mRootView?.noNetViewShow()
                    }
                })
    }


    /**
     * 查询奖品信息
     * */
    fun findPrize(customerId: String, node_date: String,category:String ) {
        mModel.findPrize(customerId, node_date,category)
                .execute(object : ErrorHandleSubscriber<BaseJson<PrizeInfo>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<PrizeInfo>) {
                        // Prize data reaches the view only when the call succeeded and data is
                        // non-null.
                        if (t.isSuccess()) {
                            t.data?.let { mRootView?.getPrizeInfo(it) }
                        }
                    }

                },mRootView)
    }


}
