/*
 * Assigns an error handler, application, image loader and app manager onto an
 * OrderOverTimeApplyPresenter that already exists. injectMembers pulls one value from each of the
 * four stored providers in a fixed order and writes it through the matching static setter. The
 * presenter factory calls those same setters right after construction, so both paths fill the
 * fields the same way.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderOverTimeApplyPresenter_MembersInjector implements MembersInjector<OrderOverTimeApplyPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public OrderOverTimeApplyPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<OrderOverTimeApplyPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new OrderOverTimeApplyPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(OrderOverTimeApplyPresenter instance) {
        // Fresh values on every call mean that injecting the same presenter again may swap its
        // fields for different objects, depending on the bindings.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    public static void injectMErrorHandler(OrderOverTimeApplyPresenter instance, RxErrorHandler mErrorHandler) {
        // Direct field writes require the presenter's fields to be reachable from this package;
        // making one private would break these setters.
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(OrderOverTimeApplyPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(OrderOverTimeApplyPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(OrderOverTimeApplyPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
