package com.meltevik.commonsdk.rx

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Observer for the executeBaseObserver helpers: subclasses take the values in onNext; the other
 * callbacks do nothing unless overridden.
 */
abstract class BaseObserver<T> : Observer<T> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}
