/*
 * Consumer that ignores the Disposable handed to doOnSubscribe hooks.
 */
package com.meltevik.module_user.mvp.presenter

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal object DisposeNoop : Consumer<Disposable> {
    override fun accept(t: Disposable) = Unit
}
