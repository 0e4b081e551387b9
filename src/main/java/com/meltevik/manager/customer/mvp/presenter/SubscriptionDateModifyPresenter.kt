/*
 * Handles the date-change screen by uploading images, submitting the change and checking an
 * earlier deal date. uploadImage uploads every selected image, joins the returned paths with
 * commas and only then calls the model's submitDateModify. prevDealDate asks the model about the
 * given rengou_date and reports the answer as a DealDateRefreshEvent. Results leave the presenter
 * only through view calls and EventBus posts.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.eventbus.DateModifyRefreshEvent
import com.meltevik.commonsdk.eventbus.DealDateRefreshEvent
import com.meltevik.commonsdk.ext.execute
import com.meltevik.commonsdk.ext.executeBaseObserver
import com.meltevik.commonsdk.ext.uploadWOSImage
import com.meltevik.commonsdk.http.Api
import com.meltevik.commonsdk.rx.BaseException
import com.meltevik.commonsdk.rx.BaseObserver
import com.meltevik.manager.customer.mvp.contract.SubscriptionDateModifyContract
import com.meltevik.manager.customer.mvp.model.entity.PrevDealDate
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import io.reactivex.Observable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import javax.inject.Inject

@ActivityScope
class SubscriptionDateModifyPresenter @Inject constructor(model: SubscriptionDateModifyContract.Model, rootView: SubscriptionDateModifyContract.View) : BasePresenter<SubscriptionDateModifyContract.Model, SubscriptionDateModifyContract.View>(model, rootView) {
    /**
     * Field-injected after construction and nullable, so onDestroy can drop the references.
     */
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
     * The references are cleared after the base teardown, so any subscriber created later is
     * handed a null error handler.
     */
    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
        mAppManager = null
        mApplication = null
    }

    /**
     * The model call is made only after every upload in data has reported back, so nothing is
     * submitted until all images have paths.
     */
    fun uploadImage(data: ArrayList<String>, customer_id: String, modify_reason: String, rengou_date: String) {
        val observable = Observable.create<ArrayList<String>> { emitter ->
            val mImagePathList = ArrayList<String>()
            data.forEach {
                uploadWOSImage(it, "material", emitter) {
                    mImagePathList.add(it)
                    // Emits once, when the collected count reaches the input count. For example,
                    // with 3 paths the third callback emits the list and completes.
                    if (mImagePathList.size == data.size) {
                        emitter.onNext(mImagePathList)
                        emitter.onComplete()
                    }
                }
            }
        }

        executeBaseObserver(observable, object : BaseObserver<ArrayList<String>>() {
            override fun onNext(t: ArrayList<String>) {
                var imgUrl = ""
                t.forEach {
                    // Every path gets a trailing comma, and the substring below drops the last
                    // one. For example, ["a","b"] becomes "a,b," and then "a,b".
                    imgUrl += "$it,"
                }
                val contact = imgUrl.substring(0, imgUrl.length - 1)
                submitDateModify(customer_id, rengou_date, contact, modify_reason)
            }

            // On success it posts DateModifyRefreshEvent and closes the view. A non-success reply
            // does nothing here.
            fun submitDateModify(customer_id: String, rengou_date: String, modify_contact: String, modify_reason: String) {
                execute(mModel.submitDateModify(customer_id, rengou_date, modify_contact, modify_reason),
                        object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                            override fun onNext(t: BaseJson<Any>) {
                                if (t.isSuccess) {
                                    EventBus.getDefault().post(DateModifyRefreshEvent("success"))
                                    mRootView.killMyself()
                                }
                            }
                        }, mRootView)
            }

            // Only BaseException messages reach the user, and other errors are not shown by this
            // override.
            override fun onError(e: Throwable) {
                if (e is BaseException) {
                    mRootView.showMessage(e.msg)
                }
            }
        }, mRootView)
    }

    fun prevDealDate(customer_id: String, rengou_date: String) {
        execute(mModel.prevDealDate(customer_id, rengou_date),
                object : ErrorHandleSubscriber<BaseJson<PrevDealDate>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<PrevDealDate>) {
                        if (t.isSuccess) {
                            // The cast assumes a successful reply carries PrevDealDate data.
                            val date = t.data as PrevDealDate
                            // "1" is checked first, so a value holding both "1" and "0" posts "1".
                            // A value holding neither posts nothing from this branch.
                            if (date.changed?.contains("1") == true) {
                                EventBus.getDefault().post(DealDateRefreshEvent("1"))
                            } else if (date.changed?.contains("0") == true) {
                                EventBus.getDefault().post(DealDateRefreshEvent("0"))
                            }
                        }

                        // Runs regardless of the isSuccess branch above: a missing code, or any
                        // code other than Api.RequestSuccess (200), posts "0".
                        if (t.code == null || t.code != Api.RequestSuccess) {
                            EventBus.getDefault().post(DealDateRefreshEvent("0"))
                        }
                    }
                }, mRootView)
    }
}
