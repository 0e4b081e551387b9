package com.meltevik.module_user.mvp.contract

import com.meltevik.commonsdk.bean.MessageInfo
import com.meltevik.commonsdk.bean.ReBaseJson
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface MessageInfoContract {
    interface View : IView {
        fun showMessageInfo(info: MessageInfo)
    }
    interface Model : IModel {
        /**
         * Takes no argument, but marking a message read needs a messageId. Both calls use the
         * ReBaseJson envelope.
         */
        fun getMessageInfo(): Observable<ReBaseJson<MessageInfo>>
        fun markMessageRead(messageId: String): Observable<ReBaseJson<Any>>
    }
}
