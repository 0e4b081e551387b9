/*
 * Returns its argument untouched; LoginModel.login uses it in flatMap so that the login observable
 * is subscribed to directly.
 */
package com.meltevik.module_user.mvp.model

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.UserInfo

import io.reactivex.Observable
import io.reactivex.functions.Function

/** Flattens the wrapped service observable as it is. */
internal object LoginIdentityFunction : Function<Observable<BaseJson<UserInfo>>, Observable<BaseJson<UserInfo>>> {
    override fun apply(t: Observable<BaseJson<UserInfo>>): Observable<BaseJson<UserInfo>> {
        return t
    }
}
