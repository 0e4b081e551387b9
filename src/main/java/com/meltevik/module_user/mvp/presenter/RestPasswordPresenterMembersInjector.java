/*
 * Supplies the field-injection step for RestPasswordPresenter: each method assigns one field
 * directly, and newRestPasswordPresenter calls all three after construction. Those fields must
 * therefore remain reachable from this package.
 */
package com.meltevik.module_user.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RestPasswordPresenterMembersInjector {

    /**
     * No null checks: a null handler is stored as is, and a null instance throws
     * NullPointerException.
     */
    public static void injectMErrorHandler(RestPasswordPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMAppManager(RestPasswordPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectMApplication(RestPasswordPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

}
