/*
 * Presenter for an overtime application on an order. It validates the form, uploads the chosen
 * images, and then sends the reason, the image URLs and the house list as one JSON payload.
 * uploadImage does no validation, since checkInput is a separate call. On success uploadImage
 * calls submitOverTimeApply itself with the uploaded URLs. A successful submit posts an
 * RgOrQyEvent tagged OverTimeApply, shows a message and closes the view; checkInput and
 * uploadImage both treat the image list's last entry as not counting unless the list holds nine.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.commonsdk.rx.BaseObserver
import com.meltevik.commonsdk.utils.wos_utils.WosUtils
import com.meltevik.manager.customer.mvp.contract.OrderOverTimeApplyContract
import com.meltevik.manager.customer.mvp.eventbus.RgOrQyEvent
import com.meltevik.manager.customer.mvp.model.entity.OverTimeApplyHouse
import com.meltevik.manager.customer.mvp.model.entity.OverTimeApplyInfo
import com.google.gson.Gson
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.wuba.wos.a_2
import com.wuba.wos.c_2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import javax.inject.Inject

class OrderOverTimeApplyPresenter(model: OrderOverTimeApplyContract.Model, rootView: OrderOverTimeApplyContract.View) : BasePresenter<OrderOverTimeApplyContract.Model, OrderOverTimeApplyContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    fun getOverTimePreData(orderId: String) {
        mModel.getOverTimePreData(orderId)
                .execute(object : ErrorHandleSubscriber<ReBaseJson<Any>>(mErrorHandler) {
                    override fun onNext(t: ReBaseJson<Any>) {
                        t.isSuccess()
                    }

                }, mRootView)

    }

    fun submitOverTimeApply(osor_order_id: String,
                            overdue_reason: String,
                            overTimeImage: ArrayList<String>,
                            overTimeHouse: ArrayList<OverTimeApplyHouse>) {
        // The reason, images and houses are wrapped in an OverTimeApplyInfo and serialized by a
        // new Gson into one JSON string, which is sent with the order id.
        mModel.submitOverTimeApply(osor_order_id, Gson().toJson(OverTimeApplyInfo(overdue_reason, overTimeImage, overTimeHouse)))
                .execute(object : ErrorHandleSubscriber<ReBaseJson<Any>>(mErrorHandler) {
                    override fun onNext(t: ReBaseJson<Any>) {
                        // Only a success body triggers the follow-up; a non-success body does
                        // nothing here, while stream errors are passed to the RxErrorHandler
                        // through ErrorHandleSubscriber.
                        if (t.isSuccess()) {
                            EventBus.getDefault().post(RgOrQyEvent("OverTimeApply"))
                            mRootView.showMessage("提交成功")
                            mRootView.killMyself()
                        }
                    }
                }, mRootView)
    }

    /**
     *  功能: 检查填写是否完整
     */
    fun checkInput(overTimeReason: String, images: ArrayList<String>, houseList: ArrayList<OverTimeApplyHouse>): Boolean {
        // Returns true when something is missing and false when all fields are filled. Checking
        // stops at the first gap and shows only that message, in this order: reason, images, then
        // each house's deal date, building number and room number.
        when {
            overTimeReason.isEmpty() -> {
                mRootView.showMessage("请输入超时原因")
                return true
            }
            // A list of one entry counts as no images chosen; an empty list is not caught by this
            // branch.
            images.size == 1 -> {
                mRootView.showMessage("请选择超时凭证")
                return true
            }
            else -> {
                // Houses are checked in list order, and the return inside forEach exits checkInput
                // itself, so the first incomplete house decides the message. An empty house list
                // passes.
                houseList.forEach {
                    if (it.subscribe_date.isNullOrEmpty()) {
                        mRootView.showMessage("请选择实际成交日期")
                        return true
                    } else if (it.block_number.isNullOrEmpty()) {
                        mRootView.showMessage("请输入楼栋号")
                        return true
                    } else if (it.house_number.isNullOrEmpty()) {
                        mRootView.showMessage("请输入房号")
                        return true
                    }

                }
            }
        }
        return false
    }

    fun uploadImage(orderId: String, overTimeReason: String, images: ArrayList<String>, houseList: ArrayList<OverTimeApplyHouse>) {
        Observable.create<ArrayList<String>> { emitter ->
            val list = ArrayList<String>()
            // Expected URL count: every entry when there are nine, otherwise one fewer. For
            // example, four entries give mSize 3, so the result is emitted after three successful
            // uploads.
            val mSize = if (images.size == 9) images.size else images.size - 1
            images.forEach {
                // Every entry is uploaded under the over_time folder, including one that mSize
                // leaves out.
                WosUtils.uploadFile(it, "over_time", object : c_2.a_2 {
                    override fun onUploadFailed(path: String?, error: a_2?) {
                        // A failure only errors the stream for an entry before index mSize, and
                        // only while the emitter is not disposed; indexOf finds the first equal
                        // path, so duplicate paths share one index.
                        if (images.indexOf(it) < mSize && !emitter.isDisposed) {
                            emitter.onError(Throwable("upload failed: $path"))
                        }
                    }

                    override fun onUploadSuccess(path: String?, result: c_2.c_3?) {
                        // URLs are appended in the order the callbacks complete, which need not
                        // match the order of images.
                        list.add(result?.url!!)
                        // Emits once the count reaches mSize; after an add the list size is at
                        // least one, so an mSize of 0 never matches.
                        if (list.size == mSize) {
                            emitter.onNext(list)
                            emitter.onComplete()
                        }
                    }

                })

            }

        }.subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ArrayList<String>>() {
                    override fun onNext(t: ArrayList<String>) {
                        // Submits through the presenter's own submit path, with the uploaded URLs
                        // in place of local paths.
                        submitOverTimeApply(orderId, overTimeReason, t, houseList)
                    }

                    // Every upload error ends in the same generic message; the failing path
                    // appears only in the printed stack trace.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        mRootView.showMessage("图片上传失败")
                    }
                }
                )
    }

    /**
     * Appends a blank OverTimeApplyHouse to the given list and returns that same list instance,
     * not a copy.
     */
    fun addApplyHouse(adapterData: ArrayList<OverTimeApplyHouse>): ArrayList<OverTimeApplyHouse> {
        adapterData.add(OverTimeApplyHouse())
        return adapterData
    }

}
