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
         * Takes no argument, but saving the setting needs the notify types. Both calls use the
         * ReBaseJson envelope.
         */
        fun getMessageInfo(): Observable<ReBaseJson<MessageInfo>>
        fun saveNotifySetting(notifyTypes: String): Observable<ReBaseJson<Any>>
    }
}
