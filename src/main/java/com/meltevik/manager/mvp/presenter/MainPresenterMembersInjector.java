/*
 * Holds the single static setter that MainPresenterFactory uses to place an RxErrorHandler into a
 * newly built MainPresenter.
 */
package com.meltevik.manager.mvp.presenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterMembersInjector {
    public static void injectMErrorHandler(MainPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }
}
