/*
 * Returns its argument untouched; BindWeChatModel uses it in flatMap so that the qrcodeGet
 * observable wrapped by Observable.just reaches subscribers unchanged.
 */
package com.meltevik.module_user.mvp.model

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.bean.WeChatQrcodeGetInfo

import io.reactivex.Observable
import io.reactivex.functions.Function

/** Flattens the wrapped service observable as it is. */
internal object QrcodeIdentityFunction : Function<Observable<ReBaseJson<WeChatQrcodeGetInfo>>,
        Observable<ReBaseJson<WeChatQrcodeGetInfo>>> {
    override fun apply(t: Observable<ReBaseJson<WeChatQrcodeGetInfo>>): Observable<ReBaseJson<WeChatQrcodeGetInfo>> {
        return t
    }
}
