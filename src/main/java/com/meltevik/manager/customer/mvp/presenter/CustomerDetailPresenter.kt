/*
 * Drives the customer detail screen: each public method sends one request through the model and
 * reports the result to the view. Responses are checked with isSuccess. On success, the write
 * requests (remarks, invalidation, applying a change) close the screen through killMyself, and on
 * failure they show the server's info text. In the request methods, stream errors go first to the
 * injected RxErrorHandler and then switch the view to its no-network state. uploadImg chains into
 * customerRemarks, so an uploaded image ends up saved as an "image" remark. Only applyChange
 * builds its own scheduler chain and registers its disposable itself; the other requests pass the
 * view to execute.
 */
package com.meltevik.manager.customer.mvp.presenter

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.CheckOrderData
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.commonsdk.ext.executeBaseObserver
import com.meltevik.commonsdk.ext.uploadWOSImage
import com.meltevik.commonsdk.rx.BaseException
import com.meltevik.commonsdk.rx.BaseObserver
import com.meltevik.manager.customer.mvp.contract.CustomerDetailContract
import com.meltevik.manager.customer.mvp.model.entity.CustomerDetail
import com.jess.arms.mvp.BasePresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class CustomerDetailPresenter constructor(model: CustomerDetailContract.Model, rootView: CustomerDetailContract.View)
    : BasePresenter<CustomerDetailContract.Model, CustomerDetailContract.View>(model, rootView) {

    /**
     * Marked for field injection, passed to every ErrorHandleSubscriber in this class, and set to
     * null in onDestroy.
     */
    @Inject
    @JvmField
    var mErrorHandler: RxErrorHandler? = null

    /**
     * Loads one customer's detail; cur_item and mid go to the model unchanged. An unsuccessful
     * response, or a successful one with null data, leaves the view untouched.
     */
    fun customerDetail(customer_id: String, cur_item: String, mid: String) {
        mModel.customerDetail(customer_id, cur_item, mid)
            .execute(object : ErrorHandleSubscriber<BaseJson<CustomerDetail>>(mErrorHandler) {
                override fun onNext(t: BaseJson<CustomerDetail>) {
                    if (t.isSuccess()) {
                        t.data?.let { mRootView.getCustomerDetail(it) }
                    }
                }

                override fun onError(t: Throwable) {
                    // Calling super first lets the error handler process the throwable before the
                    // view shows its no-network state.
                    super.onError(t)
                    mRootView.noNetViewShow()
                }
            }, mRootView)
    }

    /**
     * Saves a remark of the given type; uploadImg also calls this with type "image" and the
     * uploaded result string as content.
     */
    fun customerRemarks(customer_id: String, type: String, content: String) {
        mModel.customerRemarks(customer_id, type, content)
            .execute(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(t: BaseJson<Any>) {
                    if (t.isSuccess()) {
                        mRootView?.killMyself()
                    } else {
                        // When info is null, return leaves onNext, so a failed response without
                        // text shows nothing at all.
                        mRootView?.showMessage(t.info ?: return)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.noNetViewShow()
                }
            }, mRootView)
    }

    /**
     * Handles results the same way as customerRemarks: success closes the screen, and failure
     * shows info only when it is present.
     */
    fun invalidCustomer(customer_id: String, invalid_reason: String) {
        mModel.invalidCustomer(customer_id, invalid_reason)
            .execute(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(t: BaseJson<Any>) {
                    if (t.isSuccess()) {
                        mRootView?.killMyself()
                    } else {
                        mRootView.showMessage(t.info ?: return)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.noNetViewShow()
                }
            }, mRootView)
    }

    fun applyChange(customer_id: String, date: String, from: String) {
        // This chain is wired by hand. The request runs on io, and the second subscribeOn makes
        // showLoading in doOnSubscribe run on the main thread. doFinally hides loading after
        // success, error or disposal; the presenter disposes the request when it is destroyed.
        mModel.applyChange(customer_id, date, from)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView?.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView?.hideLoading() }
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // This chain does not go through execute, so registering the disposable here
                    // is what ties this request to the presenter's lifetime.
                    addDispose(d)
                }

                override fun onNext(t: BaseJson<Any>) {
                    if (t.isSuccess()) {
                        mRootView?.killMyself()
                    } else {
                        mRootView?.showMessage(t.info ?: return)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.noNetViewShow()
                }
            })
    }

    /**
     * Uploads the local file at path, then saves the returned string as an image remark. The
     * upload callback emits its result once and then completes, so each successful upload leads to
     * one customerRemarks call.
     */
    fun uploadImg(path: String, customer_id: String) {
        Observable.create<String> { emitter ->
            path.uploadWOSImage("customer_data", emitter) { emitter.onNext(it); emitter.onComplete() }
        }.executeBaseObserver(object : BaseObserver<String>() {
            override fun onNext(t: String) {
                customerRemarks(customer_id, "image", t)
            }

            // Only a BaseException shows its msg; any other error reaches no view method here.
            override fun onError(e: Throwable) {
                if (e is BaseException) {
                    mRootView.showMessage(e.msg)
                }
            }
        }, mRootView)
    }


    /**
     * Checks whether this customer has a new order. With no city info, or a city that is not open,
     * the view gets false and an empty order id straight away and no request is sent.
     */
    fun isNewOrder(customer_id: String) {
        val userCityInfo = ManagerApplication.ourInstance.getUserCityInfo()
        if (userCityInfo == null || !userCityInfo.city_is_open) {
            mRootView.isNewOrder(false, "")
            return
        }
        mModel.isNewOrder(customer_id)
            .execute(object : ErrorHandleSubscriber<ReBaseJson<CheckOrderData>>(mErrorHandler) {
                override fun onNext(t: ReBaseJson<CheckOrderData>) {
                    if (t.isSuccess()) {
                        t.data?.let {
                            // Null fields fall back: data with is_new null and order_id "A1"
                            // produces isNewOrder(false, "A1"). Null data produces no call.
                            mRootView.isNewOrder(it.is_new ?: false, it.order_id ?: "")
                        }
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.noNetViewShow()
                }
            }, mRootView)
    }

    override fun onDestroy() {
        // The base teardown runs before the handler reference is released.
        super.onDestroy()
        mErrorHandler = null
    }

}
