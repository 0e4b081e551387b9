/*
 * Drives the return-house screen: it loads refund types, uploads evidence images and then submits
 * either an order refund or a customer-level refund. uploadImage is the entry point for
 * submission. It uploads every image, collects the resulting strings and then picks
 * orderRefundApply when an order id is given, or applyRefund when only a customer id is. Every
 * path that succeeds closes the view with killMyself. A server-side failure calls recover so the
 * view can be used again.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.ImagesValue
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.commonsdk.ext.executeBaseObserver
import com.meltevik.commonsdk.ext.uploadWOSImage
import com.meltevik.commonsdk.rx.BaseException
import com.meltevik.commonsdk.rx.BaseObserver
import com.meltevik.manager.customer.mvp.contract.ReturnHouseContract
import com.meltevik.manager.customer.mvp.eventbus.RgOrQyEvent
import com.meltevik.manager.customer.mvp.model.entity.OrderRefundTypeBean
import com.meltevik.manager.customer.mvp.model.entity.OrderRefundTypeInfo
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import javax.inject.Inject

@ActivityScope
class ReturnHousePresenter
@Inject
constructor(model: ReturnHouseContract.Model, rootView: ReturnHouseContract.View) :
        BasePresenter<ReturnHouseContract.Model, ReturnHouseContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * 发起退房
     */
    fun applyRefund(customer_id: String, invalid_reason: String, invalid_img: String) {
        // On success the view closes itself. A non-success response calls recover instead, leaving
        // the screen open.
        mModel.applyRefund(customer_id, invalid_reason, invalid_img).execute(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
            override fun onNext(t: BaseJson<Any>) {
                if (t.isSuccess()) {
                    mRootView.killMyself()
                } else {
                    mRootView.recover()
                }
            }
        }, mRootView)
    }

    /**
     * 上传 图片
     * data        ArrayList<ImagesValue> 数据源
     * customerId  String  发起作废所需的客户 id
     * invalidReason String  发起作废所需的作废原因
     *
     */
    fun uploadImage(data: java.util.ArrayList<ImagesValue>,
                    customerId: String,
                    orderId: String,
                    invalidReason: String,
                    refund_type: String,
                    refund_type_str: String) {
        // data must be non-empty, because its last index is read unconditionally. A trailing entry
        // whose path is "-1" is removed so that it is not uploaded.
        if (data[data.size - 1].path == "-1") {
            data.removeAt(data.size - 1)
        }

        // If data is empty after that removal, the loop never runs and nothing is emitted, so no
        // submission happens.
        Observable.create(ObservableOnSubscribe<ArrayList<String>> { emitter ->
            var list = ArrayList<String>()
            for (value in data) {
                // Each upload result is appended in the order its callback fires, not necessarily
                // the order of data. The emitter is also passed to uploadWOSImage.
                value.path.uploadWOSImage("refund", emitter) {
                    list.add(it)
                    // The list is emitted once, only when it holds one result per image. For
                    // example, with three images, onNext fires after the third callback.
                    if (list.size == data.size) {
                        emitter.onNext(list)
                        emitter.onComplete()
                    }
                }
            }
        }).executeBaseObserver(object : BaseObserver<ArrayList<String>>() {
            override fun onNext(t: ArrayList<String>) {
                // orderId takes precedence over customerId. If both are empty, the upload result
                // is discarded.
                if (orderId.isNotEmpty()) {
                    orderRefundApply(orderId, invalidReason,
                            refund_type, refund_type_str, t)
                } else if (customerId.isNotEmpty()) {
                    // The results are joined with commas and the trailing comma is then cut off.
                    // For example, ["a","b"] becomes "a,b," and then "a,b".
                    var urls = ""
                    for (string in t) {
                        urls += "$string,"
                    }
                    applyRefund(customerId, invalidReason, urls.substring(0, urls.length - 1))
                }
            }

            // Only BaseException restores the view and shows its message. Other errors are not
            // reported to the view here.
            override fun onError(e: Throwable) {
                if (e is BaseException) {
                    mRootView.recover()
                    mRootView.showMessage(e.msg)
                }
            }
        }, mRootView)
    }

    /**
     * 提交退房订单
     */
    fun orderRefundApply(order_id: String, refund_reason: String,
                         refund_type: String, refund_type_str: String,
                         refund_imgs: List<String>) {
        mModel.orderRefundApply(order_id, refund_reason, refund_type,
                refund_type_str, refund_imgs)
                .execute(object : ErrorHandleSubscriber<ReBaseJson<Any>>(mErrorHandler) {
                    override fun onNext(t: ReBaseJson<Any>) {
                        if (t.isSuccess()) {
                            // The RgOrQyEvent tagged "returnHouse" is posted on the default
                            // EventBus before the view closes, so subscribers elsewhere learn of
                            // the refund.
                            EventBus.getDefault().post(RgOrQyEvent("returnHouse"))
                            mRootView.killMyself()
                        } else {
                            mRootView.recover()
                        }
                    }

                    // Errors only go through the base subscriber's handling. recover is not called
                    // here.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }
                }, mRootView)
    }

    /**
     * 获取退房类型列表
     */
    fun orderRefundType() {
        mModel.orderRefundType()
                .execute(object : ErrorHandleSubscriber<ReBaseJson<OrderRefundTypeInfo>>(mErrorHandler) {
                    override fun onNext(t: ReBaseJson<OrderRefundTypeInfo>) {
                        if (t.isSuccess()) {
                            t.data?.let {
                                // The view gets the list only when the wrapper is non-null. It
                                // receives the inner data cast to ArrayList<OrderRefundTypeBean>.
                                mRootView?.getOrderRefundType(it.data as ArrayList<OrderRefundTypeBean>)
                            }
                        } else {
                            mRootView.recover()
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }
                }, mRootView)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
