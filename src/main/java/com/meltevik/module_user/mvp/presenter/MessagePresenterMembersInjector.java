/*
 * Writes MessagePresenter's error handler field directly, which is why newMessagePresenter can set
 * it after construction without a setter.
 */
package com.meltevik.module_user.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagePresenterMembersInjector {

    public static void injectMErrorHandler(MessagePresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

}
