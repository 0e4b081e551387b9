/*
 * Drives the customer list screen. customerList loads one page filtered by status, project, date
 * range and filter id, and isNewOrder checks whether a chosen customer has a new order. Each
 * method sends one model request and forwards the result to the view. Stream errors go to the
 * injected RxErrorHandler and then to the view's no-network state.
 */
package com.meltevik.manager.customer.mvp.presenter

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.CheckOrderData
import com.meltevik.commonsdk.bean.Customer
import com.meltevik.commonsdk.bean.FeatureFilter
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.manager.customer.mvp.contract.CustomerListContract
import com.meltevik.manager.customer.mvp.model.entity.CustomerList
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import io.reactivex.disposables.Disposable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class CustomerListPresenter constructor(model: CustomerListContract.Model, rootView: CustomerListContract.View) :
    BasePresenter<CustomerListContract.Model, CustomerListContract.View>(model, rootView) {

    /**
     * Marked for field injection, handed to both subscribers, and set to null in onDestroy.
     */
    @Inject
    @JvmField
    var mErrorHandler: RxErrorHandler? = null

    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
    }

    /**
     * page is sent as its decimal string, so page 2 goes out as "2". An unsuccessful response
     * leaves the view unchanged.
     */
    fun customerList(
        status: String, page: Int, projectId: String, startDate: String, endDate: String, filter_id: String
    ) {
        mModel.customerList(status, page.toString(), projectId, startDate, endDate, filter_id)
            .execute(object : ErrorHandleSubscriber<BaseJson<CustomerList>>(mErrorHandler) {
                override fun onNext(t: BaseJson<CustomerList>) {
                    if (t.isSuccess()) {
                        // customer_num falls back to "0". A null list or filter_label falls back
                        // to an empty list; the casts throw on another list type.
                        mRootView.getCustomerList(
                            t.data?.customer_num ?: "0",
                            (t.data?.list ?: arrayListOf<Customer>()) as ArrayList<Customer>,
                            (t.data?.filter_label ?: arrayListOf<FeatureFilter>()) as ArrayList<FeatureFilter>)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // addDispose registers the list request with the presenter, so it can be
                    // disposed along with it.
                    addDispose(d)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.noNetViewShow()
                }
            }, mRootView)
    }


    /**
     * customer_id and customer are passed back with the answer, so the view knows which customer
     * the result is for. The city check matches CustomerDetailPresenter: no city info or a closed
     * city gives false and "" without sending a request.
     */
    fun isNewOrder(customer_id: String, customer: Customer) {
        val userCityInfo = ManagerApplication.ourInstance.getUserCityInfo()
        if (userCityInfo == null || !userCityInfo.city_is_open) {
            mRootView.isNewOrder(false, customer_id, "", customer)
            return
        }
        mModel.isNewOrder(customer_id).execute(object : ErrorHandleSubscriber<ReBaseJson<CheckOrderData>>(mErrorHandler) {
            override fun onNext(t: ReBaseJson<CheckOrderData>) {
                if (t.isSuccess()) {
                    t.data?.let {

                        // A null is_new becomes false and a null order_id becomes ""; null data
                        // sends nothing to the view.
                        mRootView.isNewOrder(it.is_new ?: false, customer_id, it.order_id ?: "", customer)
                    }
                }
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.noNetViewShow()
            }
        }, mRootView)
    }

}
