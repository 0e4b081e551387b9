/*
 * Sets ManInfoPresenter's error handler, app manager and application by direct field writes, one
 * method each. newManInfoPresenter calls them after construction, which requires those fields to
 * be visible from this package.
 */
package com.meltevik.module_user.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ManInfoPresenterMembersInjector {

    /**
     * Unconditional assignment; a null instance throws NullPointerException.
     */
    public static void injectMErrorHandler(ManInfoPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMAppManager(ManInfoPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectMApplication(ManInfoPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

}
