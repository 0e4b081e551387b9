/*
 * Sets ChangeNamePresenter's error handler, app manager and application fields by direct
 * assignment, one method per field. These fields therefore need package-level or wider visibility,
 * and newChangeNamePresenter calls all three after construction.
 */
package com.meltevik.module_user.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeNamePresenterMembersInjector {

    /**
     * Overwrites whatever the field held; no null check is done on either argument.
     */
    public static void injectMErrorHandler(ChangeNamePresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMAppManager(ChangeNamePresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectMApplication(ChangeNamePresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

}
