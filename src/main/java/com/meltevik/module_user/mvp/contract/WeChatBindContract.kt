/*
 * Covers viewing and removing a WeChat binding: both model calls take no arguments and use
 * ReBaseJson, and weChatBindInfoGet emits the WeChatInfo type that showWeChatInfo accepts.
 */
package com.meltevik.module_user.mvp.contract

import com.meltevik.commonsdk.bean.DelWeChatBean
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.bean.WeChatInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface WeChatBindContract {
    interface View : IView {
        fun showWeChatInfo(info: WeChatInfo)
    }
    interface Model : IModel {
        fun weChatBindInfoGet(): Observable<ReBaseJson<WeChatInfo>>
        fun unbindWeChat(): Observable<ReBaseJson<DelWeChatBean>>
    }
}
