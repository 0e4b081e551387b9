/*
 * Builds LoginPresenter objects for the dependency graph from six providers, typed by
 * LoginContract's Model and View. get and createPresenter pass the stored providers to
 * newLoginPresenter. That method constructs the presenter from the model and view, then assigns
 * the error handler, application, image loader and app manager through
 * LoginPresenterMembersInjector. The presenter's constructor runs before any of those four fields
 * is set by this path.
 */
package com.meltevik.module_user.mvp.presenter;

import android.app.Application;

import com.meltevik.module_user.mvp.contract.LoginContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Raw Factory, hence get returns Object; use createPresenter for a typed LoginPresenter.
 */
public final class LoginPresenterFactory implements Factory {
    private final Provider<LoginContract.Model> modelProvider;

    private final Provider<LoginContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Stores providers only, so no dependency is created while the factory itself is being built.
     */
    public LoginPresenterFactory(Provider<LoginContract.Model> modelProvider
            , Provider<LoginContract.View> rootViewProvider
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

    public LoginPresenter createPresenter() {
        return newLoginPresenter(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static LoginPresenter newLoginPresenter(Provider<LoginContract.Model> modelProvider
            , Provider<LoginContract.View> rootViewProvider
            , Provider<RxErrorHandler> mErrorHandlerProvider
            , Provider<Application> mApplicationProvider
            , Provider<ImageLoader> mImageLoaderProvider
            , Provider<AppManager> mAppManagerProvider) {
        // Constructor first, then the four field injections in fixed order. Every provider is
        // called once per presenter, so a provider that hands out new objects gives each presenter
        // its own model or view.
        LoginPresenter presenter = new LoginPresenter(modelProvider.get(), rootViewProvider.get());
        LoginPresenterMembersInjector.injectMErrorHandler(presenter, mErrorHandlerProvider.get());
        LoginPresenterMembersInjector.injectMApplication(presenter, mApplicationProvider.get());
        LoginPresenterMembersInjector.injectMImageLoader(presenter, mImageLoaderProvider.get());
        LoginPresenterMembersInjector.injectMAppManager(presenter, mAppManagerProvider.get());
        return presenter;
    }

    /**
     * Static wrapper over the constructor; providers stay unresolved until get.
     */
    public static LoginPresenterFactory create(Provider<LoginContract.Model> modelProvider
            , Provider<LoginContract.View> rootViewProvider
            , Provider<RxErrorHandler> mErrorHandlerProvider
            , Provider<Application> mApplicationProvider
            , Provider<ImageLoader> mImageLoaderProvider
            , Provider<AppManager> mAppManagerProvider) {
        return new LoginPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

}
