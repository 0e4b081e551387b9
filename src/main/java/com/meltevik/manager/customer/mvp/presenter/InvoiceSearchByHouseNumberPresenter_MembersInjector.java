/*
 * Assigns an error handler, application, image loader and app manager onto an
 * InvoiceSearchByHouseNumberPresenter that already exists. In the instance form, injectMembers
 * pulls one value from each of the four stored providers in a fixed order and writes it through
 * the matching static setter. The presenter factory calls those same static setters right after
 * construction, so both paths fill the fields the same way.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoiceSearchByHouseNumberPresenter_MembersInjector implements MembersInjector<InvoiceSearchByHouseNumberPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public InvoiceSearchByHouseNumberPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<InvoiceSearchByHouseNumberPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new InvoiceSearchByHouseNumberPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(InvoiceSearchByHouseNumberPresenter instance) {
        // Each call draws fresh values, so injecting the same presenter twice may replace its
        // fields with different objects, depending on each provider's binding.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    public static void injectMErrorHandler(InvoiceSearchByHouseNumberPresenter instance, RxErrorHandler mErrorHandler) {
        // Assigns the field directly, so the presenter's fields must be reachable from this
        // package; making one private would break these setters.
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(InvoiceSearchByHouseNumberPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(InvoiceSearchByHouseNumberPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(InvoiceSearchByHouseNumberPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
