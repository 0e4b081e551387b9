/*
 * Handles field visits. It uploads the selected photos and then records an arrive or leave sign
 * with the uploaded results as a JSON array, and it also searches stores by keyword. uploadImages
 * wraps the per-image uploads in one Observable that emits a single list once enough results have
 * arrived. Its onNext then picks arriveSign or leaveSign by signType. Each of those calls the
 * model and reports the server's info text to the view.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.ImagesValue
import com.meltevik.commonsdk.ext.execute
import com.meltevik.commonsdk.ext.executeBaseObserver
import com.meltevik.commonsdk.ext.executeNoLoading
import com.meltevik.commonsdk.ext.uploadWOSImage
import com.meltevik.commonsdk.rx.BaseException
import com.meltevik.commonsdk.rx.BaseObserver
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.mvp.contract.OutsideSigningContract
import com.meltevik.module_man_manager.mvp.model.entity.SignStore
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class OutsideSigningPresenter @Inject constructor(model: OutsideSigningContract.Model,
    rootView: OutsideSigningContract.View)
    : BasePresenter<OutsideSigningContract.Model, OutsideSigningContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The data list must not be empty, because its last element is read before anything else.
     */
    fun uploadImages(
            prevSIgnId: String,
            data: List<ImagesValue>,
            storeId: String,
            storeName: String,
            visitName: String,
            positionName: String,
            visitDetail: String,
            visitAim: String,
            lon: String,
            lat: String,
            address: String,
            signType: String
    ) {
        //判断是否是拍照，是的话需要过滤掉最后一个
        val uploadSize: Int = if (data[data.lastIndex].phimg != "CAMERA_PICTURE"
                && data[data.lastIndex].phimg != "ONLY_CAMERA") {
            // The last entry is a real photo, so every entry counts toward uploadSize.
            data.size
        } else {
            // The last entry is a camera placeholder. For example, 4 entries ending in
            // "CAMERA_PICTURE" give an uploadSize of 3.
            data.size - 1
        }

        // With the network off, nothing is uploaded and the view is not notified.
        if (UtilTools.isNetWorkON(mApplication)) {
            //WOS图片上传
            Observable.create { emitter: ObservableEmitter<ArrayList<String>> ->
                val list = arrayListOf<String>()
                // Entries whose path is "-1" or "-2" are never uploaded and add nothing to the
                // list.
                data.forEach {
                    if (it.path != "-1" && it.path != "-2") {
                        // The emitter is handed to uploadWOSImage, and every result passed to this
                        // callback is appended to the shared list.
                        it.path.uploadWOSImage("sign", emitter) {
                            list.add(it)
                            // The list is emitted only when its size equals uploadSize exactly. If
                            // fewer results arrive, no sign request is ever sent.
                            if (list.size == uploadSize) {
                                emitter.onNext(list)
                                emitter.onComplete()
                            }
                        }
                    }
                }
            }.let {
                it.executeBaseObserver(object : BaseObserver<ArrayList<String>>() {
                    override fun onNext(t: ArrayList<String>) {
                        // Any signType other than these two values drops the uploaded results.
                        // Both branches pass "1" as the type, and leaveSign also gets "1" as
                        // visit_mode.
                        when (signType) {
                            "LEAVE_SIGN" -> leaveSign(prevSIgnId, "1", visitName, positionName, visitDetail, visitAim, "1", lon, lat, address, Gson().toJson(t))
                            "ARRIVE_SIGN" -> arriveSign("1", storeId, storeName, lon, lat, Gson().toJson(t), address)
                        }
                    }

                    // Only a BaseException shows its message, and any other error ends silently.
                    override fun onError(e: Throwable) {
                        if (e is BaseException) {
                            mRootView.showMessage(e.msg)
                        }
                    }
                }, mRootView)

            }
        }
    }

    /**
     * onError is not overridden here, so failures get only the default ErrorHandleSubscriber
     * handling and the view is not switched to no-network.
     */
    fun arriveSign(type: String, store_id: String, store_name: String,
                   longitude: String, latitude: String, images: String, address: String) {
        mModel.arriveSign(type, store_id, store_name, longitude, latitude, images, address)
                .execute(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<Any>) {
                        if (t.isSuccess) {
                            // The view receives the info field, not the data, and the !! throws if
                            // a successful response has no info.
                            mRootView.onArriveSignResult(t.info!!)
                        }
                    }
                }, mRootView)

    }

    /**
     * The arguments are forwarded to the model in this exact order, with address coming before
     * images.
     */
    fun leaveSign(prev_sign_id: String, type: String, visit_user: String, job_name: String, record: String,
                  visit_purpose: String, visit_mode: String, longitude: String, latitude: String,
                  address: String, images: String) {
        mModel.leaveSign(prev_sign_id, type, visit_user, job_name, record, visit_purpose, visit_mode, longitude, latitude, address, images)
                .execute(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }

                    override fun onNext(t: BaseJson<Any>) {
                        if (t.isSuccess) {
                            // As with arriveSign, a successful response must include info or the
                            // !! throws.
                            mRootView.onLeaveSignResult(t.info!!)
                        }
                    }
                }, mRootView)
    }

    /**
     * This uses executeNoLoading rather than execute. An empty keyword is passed through
     * unchanged.
     */
    fun storeList(keyword: String) {
        mModel.storeList(keyword)
                .executeNoLoading(object : ErrorHandleSubscriber<BaseJson<ArrayList<SignStore>>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }

                    override fun onNext(t: BaseJson<ArrayList<SignStore>>) {
                        if (t.isSuccess) {
                            // A successful response must carry a store list, because null data
                            // throws at the !!.
                            mRootView.onStoreListResult(t.data!!)
                        }
                    }
                }, mRootView)
    }
}
