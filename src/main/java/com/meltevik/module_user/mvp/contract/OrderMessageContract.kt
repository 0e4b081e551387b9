/*
 * Describes the order-message screen. The model lists message types, pages messages by type, marks
 * one message read, loads an order detail and checks whether an order is new, all inside
 * ReBaseJson envelopes. The view receives the types, a message list, an order detail with its
 * order id, and the new-order result.
 */
package com.meltevik.module_user.mvp.contract

import com.meltevik.commonsdk.bean.BaseData
import com.meltevik.commonsdk.bean.CheckOrderData
import com.meltevik.commonsdk.bean.MessageBean
import com.meltevik.commonsdk.bean.MessageType
import com.meltevik.commonsdk.bean.OrderDetailCommon
import com.meltevik.commonsdk.bean.ReBaseJson
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface OrderMessageContract {
    interface View : IView {
        fun showMessageTypes(types: List<MessageType>)
        fun showMessages(messages: List<MessageBean>)
        /**
         * Receives orderId alongside the detail, while the model's orderDetail is called with a
         * customerId rather than an order id.
         */
        fun showOrderDetail(detail: OrderDetailCommon, orderId: String)
        /**
         * Carries the isNew flag plus customer id, order id and source, while the model's isNewOrder
         * takes only a customerId.
         */
        fun isNewOrder(isNew: Boolean, customerId: String, orderId: String, from: String)
    }

    interface Model : IModel {
        fun getMessageTypes(): Observable<ReBaseJson<BaseData<MessageType>>>
        /**
         * The page number is passed through as given; this contract fixes no starting value.
         */
        fun getMessages(type: String, page: Int): Observable<ReBaseJson<BaseData<MessageBean>>>
        fun readMessage(messageId: String): Observable<ReBaseJson<Any>>
        fun orderDetail(customerId: String): Observable<ReBaseJson<OrderDetailCommon>>
        fun isNewOrder(customerId: String): Observable<ReBaseJson<CheckOrderData>>
    }
}
