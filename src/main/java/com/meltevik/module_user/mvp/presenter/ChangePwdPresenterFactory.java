/*
 * Builds ChangePwdPresenter objects from six providers, typed by ChangePwdContract's Model and
 * View. create wraps the providers, and get or createPresenter forwards them to
 * newChangePwdPresenter. That method constructs the presenter with the model and view, then
 * injects the error handler, application, image loader and app manager through
 * ChangePwdPresenterMembersInjector, in that order. The injected fields are set only after the
 * constructor finishes.
 */
package com.meltevik.module_user.mvp.presenter;

import android.app.Application;

import com.meltevik.module_user.mvp.contract.ChangePwdContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Raw Factory, so get is typed Object; createPresenter returns the concrete ChangePwdPresenter.
 */
public final class ChangePwdPresenterFactory implements Factory {
    private final Provider<ChangePwdContract.Model> modelProvider;

    private final Provider<ChangePwdContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Holds the providers unresolved; building the factory asks no provider for a value.
     */
    public ChangePwdPresenterFactory(Provider<ChangePwdContract.Model> modelProvider
            , Provider<ChangePwdContract.View> rootViewProvider
            , Provider<RxErrorHandler> mErrorHandlerProvider
            , Provider<Application> mApplicationProvider
            , Provider<ImageLoader> mImageLoaderProvider
            , Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public Object get() {
        return createPresenter();
    }

    public ChangePwdPresenter createPresenter() {
        return newChangePwdPresenter(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static ChangePwdPresenter newChangePwdPresenter(Provider<ChangePwdContract.Model> modelProvider
            , Provider<ChangePwdContract.View> rootViewProvider
            , Provider<RxErrorHandler> mErrorHandlerProvider
            , Provider<Application> mApplicationProvider
            , Provider<ImageLoader> mImageLoaderProvider
            , Provider<AppManager> mAppManagerProvider) {
        // Model and view go through the constructor, the rest through field injection. All six
        // providers are called once per presenter, so sharing of any dependency between presenters
        // depends on those providers.
        ChangePwdPresenter presenter = new ChangePwdPresenter(modelProvider.get(), rootViewProvider.get());
        ChangePwdPresenterMembersInjector.injectMErrorHandler(presenter, mErrorHandlerProvider.get());
        ChangePwdPresenterMembersInjector.injectMApplication(presenter, mApplicationProvider.get());
        ChangePwdPresenterMembersInjector.injectMImageLoader(presenter, mImageLoaderProvider.get());
        ChangePwdPresenterMembersInjector.injectMAppManager(presenter, mAppManagerProvider.get());
        return presenter;
    }

    /**
     * Static wrapper whose argument order mirrors the constructor's; the different Provider
     * generic types turn a swapped argument into a compile error.
     */
    public static ChangePwdPresenterFactory create(Provider<ChangePwdContract.Model> modelProvider
            , Provider<ChangePwdContract.View> rootViewProvider
            , Provider<RxErrorHandler> mErrorHandlerProvider
            , Provider<Application> mApplicationProvider
            , Provider<ImageLoader> mImageLoaderProvider
            , Provider<AppManager> mAppManagerProvider) {
        return new ChangePwdPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

}
