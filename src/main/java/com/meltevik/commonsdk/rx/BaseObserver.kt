package com.meltevik.commonsdk.rx

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Observer for the executeBaseObserver helpers: every callback does nothing unless overridden.
 */
abstract class BaseObserver<T> : Observer<T> {
    override fun onNext(t: T) {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}
