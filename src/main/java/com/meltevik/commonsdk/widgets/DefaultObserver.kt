/*
 * RxJava Observer whose four callbacks do nothing, so subclasses override only what they need;
 * errors are dropped unless onError is overridden.
 */
package com.meltevik.commonsdk.widgets

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 默认的observer，所有回调均为空实现
 */

open class DefaultObserver<T> : Observer<T> {
    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: T) {

    }

    override fun onError(e: Throwable) {
    }

}
