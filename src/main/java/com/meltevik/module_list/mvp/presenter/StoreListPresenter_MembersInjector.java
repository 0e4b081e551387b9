/*
 * Fills four fields of a StoreListPresenter (error handler, application, image loader and app
 * manager) from four providers stored at construction. injectMembers takes one value from each
 * provider and writes it through a matching static setter. Those setters can also be called on
 * their own to set a single field without building an injector.
 */
package com.meltevik.module_list.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The providers are set once in the constructor and never replaced, so one injector can be applied
 * to many presenters, calling the providers again each time.
 */
public final class StoreListPresenter_MembersInjector implements MembersInjector<StoreListPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public StoreListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<StoreListPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new StoreListPresenter_MembersInjector(mErrorHandlerProvider,
                mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);

    }

    @Override
    public void injectMembers(StoreListPresenter instance) {
        // Each provider's get is called once per call of this method, in this order. Each value is
        // stored without a null check, so a provider that yields null leaves that field null.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * The field is written directly, so it must be visible from this package.
     */
    public static void injectMErrorHandler(StoreListPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(StoreListPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(StoreListPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(StoreListPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
