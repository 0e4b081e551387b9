/*
 * Static field setters for DynamicPresenter, called by DynamicPresenterFactory right after
 * construction. Each one writes a single dependency directly into a presenter field, so those
 * fields must be reachable from this package.
 */
package com.meltevik.manager.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DynamicPresenterMembersInjector {
    /**
     * The setters touch separate fields, so the order in which they are called does not change the
     * result.
     */
    public static void injectMErrorHandler(DynamicPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(DynamicPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(DynamicPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(DynamicPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
