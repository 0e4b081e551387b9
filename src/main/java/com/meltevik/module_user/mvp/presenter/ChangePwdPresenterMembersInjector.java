/*
 * Performs the field-injection half of building a ChangePwdPresenter: each method writes one field
 * directly, and newChangePwdPresenter calls all four after the constructor. Because of the direct
 * writes, those fields cannot be made private without breaking this class.
 */
package com.meltevik.module_user.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangePwdPresenterMembersInjector {

    /**
     * Replaces any earlier value; neither argument is checked, so a null instance throws
     * NullPointerException.
     */
    public static void injectMErrorHandler(ChangePwdPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(ChangePwdPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(ChangePwdPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(ChangePwdPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

}
