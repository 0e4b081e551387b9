package com.meltevik.module_user.mvp.model

import com.meltevik.commonsdk.bean.BaseJson

import io.reactivex.Observable
import io.reactivex.functions.Function

/** Flattens the wrapped service observable as it is. */
internal object CodeIdentityFunction : Function<Observable<BaseJson<Any>>, Observable<BaseJson<Any>>> {
    /**
     * Returns its input unchanged, so flatMap just subscribes to the service observable.
     */
    override fun apply(t: Observable<BaseJson<Any>>): Observable<BaseJson<Any>> {
        return t
    }
}
