/*
 * Builds BindWeChatPresenter objects for the dependency graph, typed by WeChatQrcodeContract's
 * Model and View. create or the constructor stores six providers, and get or createPresenter hands
 * them to newBindWeChatPresenter. That method pulls one value from each provider and passes the
 * model and view to the presenter constructor. It then sets the error handler, application, image
 * loader and app manager through BindWeChatPresenterMembersInjector. Those four fields are written
 * only after the constructor returns, so the presenter's constructor cannot use them.
 */
package com.meltevik.module_user.mvp.presenter;

import android.app.Application;

import com.meltevik.module_user.mvp.contract.WeChatQrcodeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements the raw Factory type, so get is typed Object; code that needs a typed
 * BindWeChatPresenter can call createPresenter directly.
 */
public final class BindWeChatPresenterFactory implements Factory {
    private final Provider<WeChatQrcodeContract.Model> modelProvider;

    private final Provider<WeChatQrcodeContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only stores the providers and resolves nothing, so no model, view or handler is asked for
     * until the first get or createPresenter call.
     */
    public BindWeChatPresenterFactory(Provider<WeChatQrcodeContract.Model> modelProvider
            , Provider<WeChatQrcodeContract.View> rootViewProvider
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

    public BindWeChatPresenter createPresenter() {
        return newBindWeChatPresenter(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static BindWeChatPresenter newBindWeChatPresenter(Provider<WeChatQrcodeContract.Model> modelProvider
            , Provider<WeChatQrcodeContract.View> rootViewProvider
            , Provider<RxErrorHandler> mErrorHandlerProvider
            , Provider<Application> mApplicationProvider
            , Provider<ImageLoader> mImageLoaderProvider
            , Provider<AppManager> mAppManagerProvider) {
        // Model and view are fixed at construction; the four framework dependencies follow in this
        // order. Each call invokes get() on all six providers exactly once, so whether two
        // presenters share a model or view depends only on what those providers return.
        BindWeChatPresenter presenter = new BindWeChatPresenter(modelProvider.get(), rootViewProvider.get());
        BindWeChatPresenterMembersInjector.injectMErrorHandler(presenter, mErrorHandlerProvider.get());
        BindWeChatPresenterMembersInjector.injectMApplication(presenter, mApplicationProvider.get());
        BindWeChatPresenterMembersInjector.injectMImageLoader(presenter, mImageLoaderProvider.get());
        BindWeChatPresenterMembersInjector.injectMAppManager(presenter, mAppManagerProvider.get());
        return presenter;
    }

    /**
     * Static entry point that wraps the providers without resolving them. Its parameter order must
     * match the constructor's, and the distinct Provider types make a swapped pair fail to
     * compile.
     */
    public static BindWeChatPresenterFactory create(Provider<WeChatQrcodeContract.Model> modelProvider
            , Provider<WeChatQrcodeContract.View> rootViewProvider
            , Provider<RxErrorHandler> mErrorHandlerProvider
            , Provider<Application> mApplicationProvider
            , Provider<ImageLoader> mImageLoaderProvider
            , Provider<AppManager> mAppManagerProvider) {
        return new BindWeChatPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

}
