/*
 * Injects LoginPresenter's four framework fields one at a time by direct assignment;
 * newLoginPresenter calls all four right after construction. The fields must stay accessible from
 * this package for these writes to compile.
 */
package com.meltevik.module_user.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterMembersInjector {

    /**
     * Plain assignment with no checks, so passing null stores null and a null instance throws
     * NullPointerException.
     */
    public static void injectMErrorHandler(LoginPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(LoginPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(LoginPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(LoginPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

}
