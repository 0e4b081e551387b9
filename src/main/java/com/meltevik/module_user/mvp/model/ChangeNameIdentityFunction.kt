/*
 * Returns its input unchanged, so ChangeNameModel's flatMap over Observable.just(inner) subscribes
 * to the inner BaseJson<UserInfo> observable directly.
 */
package com.meltevik.module_user.mvp.model

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.UserInfo

import io.reactivex.Observable
import io.reactivex.functions.Function

/** Flattens the wrapped service observable as it is. */
internal object ChangeNameIdentityFunction : Function<Observable<BaseJson<UserInfo>>, Observable<BaseJson<UserInfo>>> {
    override fun apply(t: Observable<BaseJson<UserInfo>>): Observable<BaseJson<UserInfo>> {
        return t
    }
}
