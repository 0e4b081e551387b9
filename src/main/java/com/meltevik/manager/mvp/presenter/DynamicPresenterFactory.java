/*
 * Dagger factory that builds DynamicPresenter objects from six providers. get() passes the stored
 * providers to the static provideInstance, which constructs the presenter with the model and view,
 * then sets the error handler, application, image loader and app manager fields through
 * DynamicPresenterMembersInjector. create() is the static entry point that wraps the providers in
 * a new factory.
 */
package com.meltevik.manager.mvp.presenter;

import android.app.Application;

import com.meltevik.manager.customer.mvp.contract.DynamicContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DynamicPresenterFactory implements Factory<DynamicPresenter> {
    private final Provider<DynamicContract.Model> modelProvider;
    private final Provider<DynamicContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public DynamicPresenterFactory(Provider<DynamicContract.Model> modelProvider, Provider<DynamicContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public DynamicPresenter get() {
        // Each get() runs provideInstance again, so this factory never caches a presenter.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static DynamicPresenter provideInstance(Provider<DynamicContract.Model> modelProvider, Provider<DynamicContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Model and view are constructor arguments and are resolved first; the other four
        // dependencies are set only after construction, so the presenter's constructor cannot use
        // them.
        DynamicPresenter presenter = new DynamicPresenter(modelProvider.get(), rootViewProvider.get());
        // Each injector call is a single field assignment, and a provider that returns null leaves
        // the matching field null with no check here.
        DynamicPresenterMembersInjector.injectMErrorHandler(presenter, mErrorHandlerProvider.get());
        DynamicPresenterMembersInjector.injectMApplication(presenter, mApplicationProvider.get());
        DynamicPresenterMembersInjector.injectMImageLoader(presenter, mImageLoaderProvider.get());
        DynamicPresenterMembersInjector.injectMAppManager(presenter, mAppManagerProvider.get());
        return presenter;
    }

    public static DynamicPresenterFactory create(Provider<DynamicContract.Model> modelProvider, Provider<DynamicContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new DynamicPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }
}
