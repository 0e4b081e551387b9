/*
 * Loads the customer type and payment status for an order, submits a changed type with its payment
 * items, and turns customer type items into BottomToTopBean entries. Each network method calls the
 * model, runs the result through execute with the view, and acts only when the ReBaseJson response
 * reports success.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BottomToTopBean
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.manager.customer.mvp.contract.UpdateCustomerTypeContract
import com.meltevik.manager.customer.mvp.eventbus.RgOrQyEvent
import com.meltevik.manager.customer.mvp.model.entity.CustomerType
import com.meltevik.manager.customer.mvp.model.entity.CustomerTypeItem
import com.meltevik.manager.customer.mvp.model.entity.OcpItem
import com.meltevik.manager.customer.mvp.model.entity.PayStatus
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import javax.inject.Inject

class UpdateCustomerTypePresenter @Inject constructor(model: UpdateCustomerTypeContract.Model, rootView: UpdateCustomerTypeContract.View)
    : BasePresenter<UpdateCustomerTypeContract.Model, UpdateCustomerTypeContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The view gets the CustomerType only when the response succeeds and carries data. A failed or
     * empty response gives the view no callback.
     */
    fun getCustomerType(orderId: String) {
        mModel.getCustomerType(orderId).execute(object : ErrorHandleSubscriber<ReBaseJson<CustomerType>>(mErrorHandler) {
            override fun onNext(t: ReBaseJson<CustomerType>) {
                if (t.isSuccess()) {
                    if (t.data != null) {
                        mRootView.getCustomerTypeResult(t.data!!)
                    }
                }
            }
        }, mRootView)
    }

    /**
     * This uses the same gate as getCustomerType: getPayStatusResult runs only for a successful
     * response with non-null data.
     */
    fun getPayStatus(orderId: String, customerType: String) {
        mModel.getPayStatus(orderId, customerType).execute(object : ErrorHandleSubscriber<ReBaseJson<PayStatus>>(mErrorHandler) {
            override fun onNext(t: ReBaseJson<PayStatus>) {
                if (t.isSuccess()) {
                    if (t.data != null) {
                        mRootView.getPayStatusResult(t.data!!)
                    }
                }
            }
        }, mRootView)
    }

    fun updateCustomerType(order_id: String, customer_type: String, payment: ArrayList<OcpItem>) {
        mModel.updateCustomerType(order_id, customer_type, payment).execute(object : ErrorHandleSubscriber<ReBaseJson<Any>>(mErrorHandler) {
            override fun onNext(t: ReBaseJson<Any>) {
                // RgOrQyEvent("UpdateCustomerType") is posted before the success message and
                // killMyself. A non-success response triggers nothing here.
                if (t.isSuccess()){
                    EventBus.getDefault().post(RgOrQyEvent("UpdateCustomerType"))
                    mRootView.showMessage("修改成功")
                    mRootView.killMyself()
                }
            }
        }, mRootView)
    }

    /**
     * Items with a null name are skipped, and every bean gets false as its second argument. For
     * names "A", null and "B", the result holds two beans, "A" then "B", in input order.
     */
    fun customerTypeListShow(customerTypeList: ArrayList<CustomerTypeItem>):ArrayList<BottomToTopBean> {
        val list = ArrayList<BottomToTopBean>()
        for (it in customerTypeList) {
            it.name?.apply { list.add(BottomToTopBean(this, false)) }
        }
        return list
    }

}
