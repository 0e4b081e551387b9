/*
 * Writes the presenter's four framework fields, one per method, by plain field assignment;
 * newBindWeChatPresenter calls all four right after construction. Because the writes reach the
 * fields directly, those fields must stay visible from this package.
 */
package com.meltevik.module_user.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindWeChatPresenterMembersInjector {

    /**
     * No check on either argument: a null handler is stored as null, and a null instance throws
     * NullPointerException.
     */
    public static void injectMErrorHandler(BindWeChatPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(BindWeChatPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(BindWeChatPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(BindWeChatPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

}
