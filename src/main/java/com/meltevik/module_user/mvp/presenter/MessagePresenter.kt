/*
 * Drives the message screen: it loads a page of messages and the list of message types, marks a
 * message as read, and checks a customer's order state before loading its detail. Each call hands
 * an ErrorHandleSubscriber to execute together with the view. Replies reach the view only when
 * isSuccess is true and the data is non-null, while failed requests go to mErrorHandler. The
 * new-order check is skipped when the user's city is not open. Only the message-list request
 * registers its Disposable with the presenter.
 */
package com.meltevik.module_user.mvp.presenter

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseData
import com.meltevik.commonsdk.bean.CheckOrderData
import com.meltevik.commonsdk.bean.MessageBean
import com.meltevik.commonsdk.bean.MessageType
import com.meltevik.commonsdk.bean.OrderDetailCommon
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_user.mvp.contract.OrderMessageContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import io.reactivex.disposables.Disposable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * ================================================
 * 消息模块
 *
 * ================================================
 */
@ActivityScope
class MessagePresenter @Inject
constructor(model: OrderMessageContract.Model, rootView: OrderMessageContract.View) :
        BasePresenter<OrderMessageContract.Model, OrderMessageContract.View>(model, rootView) {

    // Passed to each subscriber when it is created; cleared in onDestroy.
    @Inject
    @JvmField
    var mErrorHandler: RxErrorHandler? = null

    // Sends message_type and page unchanged. The view gets the inner data list of the reply as it
    // is, even when that list is empty.
    fun loadMessageList(message_type: String, page: Int) {
        mModel.getMessages(message_type, page).execute(
                object : ErrorHandleSubscriber<ReBaseJson<BaseData<MessageBean>>>(mErrorHandler) {
                    override fun onNext(t: ReBaseJson<BaseData<MessageBean>>) {
                        if (t.isSuccess()) {
                            t.data?.data?.let { mRootView?.showMessages(it) }
                        }
                    }

                    // Registers this request's Disposable through addDispose; no other request in
                    // this class does so.
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        addDispose(d)
                    }
                },
                mRootView
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
    }

    fun loadMessageTypes() {
        mModel.getMessageTypes().execute(object : ErrorHandleSubscriber<ReBaseJson<BaseData<MessageType>>>(mErrorHandler) {
            override fun onNext(t: ReBaseJson<BaseData<MessageType>>) {
                if (t.isSuccess()) {
                    t.data?.data?.let { mRootView?.showMessageTypes(it) }
                }
            }
        }, mRootView)
    }

    fun isNewOrder(customer_id: String, from: String) {
        // The request runs only when city_is_open is exactly true. Null city info or false answers
        // the view at once with false, an empty order id and the same from, without any request.
        if (ManagerApplication.ourInstance.getUserCityInfo()?.city_is_open == true) {
            mModel.isNewOrder(customer_id).execute(NewOrderSubscriber(this, customer_id, from, mErrorHandler), mRootView)
        } else {
            mRootView.isNewOrder(false, customer_id, "", from)
        }
    }

    // Null fields are given defaults before they reach the view: a reply with is_new null and
    // order_id null gives isNewOrder(false, customer_id, "", from). On failure or null data the
    // view receives no answer.
    private class NewOrderSubscriber(private val presenter: MessagePresenter, private val customer_id: String, private val from: String, rxErrorHandler: RxErrorHandler?) : ErrorHandleSubscriber<ReBaseJson<CheckOrderData>>(rxErrorHandler) {
        override fun onNext(t: ReBaseJson<CheckOrderData>) {
            if (t.isSuccess()) {
                t.data?.let {
                    presenter.mRootView.isNewOrder(it.is_new
                            ?: false, customer_id, it.order_id ?: "", from)
                }
            }
        }
    }

    fun loadOrderDetail(customer_id: String, orderId: String) {
        // Only customer_id is sent; orderId is passed to showOrderDetail unchanged, alongside the
        // reply.
        mModel.orderDetail(customer_id).execute(OrderDetailSubscriber(this, orderId, mErrorHandler), mRootView)
    }

    private class OrderDetailSubscriber constructor(private val presenter: MessagePresenter, private val orderId: String, rxErrorHandler: RxErrorHandler?) : ErrorHandleSubscriber<ReBaseJson<OrderDetailCommon>>(rxErrorHandler) {
        override fun onNext(t: ReBaseJson<OrderDetailCommon>) {
            if (t.isSuccess()) {
                t.data?.let {
                    presenter.mRootView?.showOrderDetail(it, orderId)
                }
            }
        }
    }

    fun markAsRead(message_id: String) {
        // Success is ignored here; only errors reach mErrorHandler.
        mModel.readMessage(message_id).execute(object : ErrorHandleSubscriber<ReBaseJson<Any>>(mErrorHandler) {
            override fun onNext(t: ReBaseJson<Any>) {
                // The result of marking a message as read is not used
            }
        }, mRootView)
    }
}
