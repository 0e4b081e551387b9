/*
 * Static setters that DynamicPresenter-style factories use for WorkbenchPresenter.
 * WorkbenchPresenterFactory calls all three after construction, and each assigns one dependency
 * straight into the presenter's field.
 */
package com.meltevik.manager.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkbenchPresenterMembersInjector {


    public static void injectMErrorHandler(WorkbenchPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMAppManager(WorkbenchPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectMApplication(WorkbenchPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
