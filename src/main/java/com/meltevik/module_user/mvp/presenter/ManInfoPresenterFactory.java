/*
 * Builds ManInfoPresenter objects from five providers, typed by ManInfoContract's Model and View.
 * create or the constructor keeps the providers, and get and createPresenter forward them to
 * newManInfoPresenter. That method constructs the presenter with the model and view, then sets the
 * error handler, app manager and application through ManInfoPresenterMembersInjector. No image
 * loader is resolved for this presenter.
 */
package com.meltevik.module_user.mvp.presenter;

import android.app.Application;

import com.meltevik.module_user.mvp.contract.ManInfoContract;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Raw Factory type, so get returns Object; createPresenter gives the typed presenter.
 */
public final class ManInfoPresenterFactory implements Factory {
    private final Provider<ManInfoContract.Model> modelProvider;

    private final Provider<ManInfoContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * AppManager comes before Application in this parameter list, and the other methods here use
     * the same order.
     */
    public ManInfoPresenterFactory(Provider<ManInfoContract.Model> modelProvider
            , Provider<ManInfoContract.View> rootViewProvider
            , Provider<RxErrorHandler> mErrorHandlerProvider
            , Provider<AppManager> mAppManagerProvider
            , Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public Object get() {
        return createPresenter();
    }

    public ManInfoPresenter createPresenter() {
        return newManInfoPresenter(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
    }

    public static ManInfoPresenter newManInfoPresenter(Provider<ManInfoContract.Model> modelProvider
            , Provider<ManInfoContract.View> rootViewProvider
            , Provider<RxErrorHandler> mErrorHandlerProvider
            , Provider<AppManager> mAppManagerProvider
            , Provider<Application> mApplicationProvider) {
        // Each of the five providers is called once per presenter, and the three injected fields
        // are set only after the constructor has returned.
        ManInfoPresenter presenter = new ManInfoPresenter(modelProvider.get(), rootViewProvider.get());
        ManInfoPresenterMembersInjector.injectMErrorHandler(presenter, mErrorHandlerProvider.get());
        ManInfoPresenterMembersInjector.injectMAppManager(presenter, mAppManagerProvider.get());
        ManInfoPresenterMembersInjector.injectMApplication(presenter, mApplicationProvider.get());
        return presenter;
    }

    /**
     * Static wrapper that only stores providers; resolution waits for get.
     */
    public static ManInfoPresenterFactory create(Provider<ManInfoContract.Model> modelProvider
            , Provider<ManInfoContract.View> rootViewProvider
            , Provider<RxErrorHandler> mErrorHandlerProvider
            , Provider<AppManager> mAppManagerProvider
            , Provider<Application> mApplicationProvider) {
        return new ManInfoPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
    }

}
