/*
 * Returns its argument untouched; ManInfoModel.modifyUserInfo uses it in flatMap to pass the
 * modifyUserInfo observable through unchanged.
 */
package com.meltevik.module_user.mvp.model

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.UserInfo

import io.reactivex.Observable
import io.reactivex.functions.Function

/** Flattens the wrapped service observable as it is. */
internal object ModifyIdentityFunction : Function<Observable<BaseJson<UserInfo>>, Observable<BaseJson<UserInfo>>> {
    override fun apply(t: Observable<BaseJson<UserInfo>>): Observable<BaseJson<UserInfo>> {
        return t
    }
}
