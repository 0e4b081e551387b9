/*
 * Fetches WeChat QR code data through one no-argument model call wrapped in ReBaseJson; the model
 * emits WeChatQrcodeGetInfo, while the view takes a WeChatQrcodeBean.
 */
package com.meltevik.module_user.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.bean.WeChatQrcodeBean
import com.meltevik.commonsdk.bean.WeChatQrcodeGetInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface WeChatQrcodeContract {
    interface View : IView {
        fun showQrcode(bean: WeChatQrcodeBean)
    }
    interface Model : IModel {
        fun fetchQrcodeInfo(): Observable<ReBaseJson<WeChatQrcodeGetInfo>>
    }
}
