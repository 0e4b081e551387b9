/*
 * Builds RestPasswordPresenter objects from five providers, typed by AccountSecurityContract's
 * Model and View. get and createPresenter pass the stored providers to newRestPasswordPresenter.
 * That method constructs the presenter from the model and view, then sets the error handler, app
 * manager and application through RestPasswordPresenterMembersInjector. No image loader is used
 * for this presenter.
 */
package com.meltevik.module_user.mvp.presenter;

import android.app.Application;

import com.meltevik.module_user.mvp.contract.AccountSecurityContract;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Raw Factory type, so get is typed Object; createPresenter returns the concrete
 * RestPasswordPresenter.
 */
public final class RestPasswordPresenterFactory implements Factory {
    private final Provider<AccountSecurityContract.Model> modelProvider;

    private final Provider<AccountSecurityContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Keeps the providers unresolved; the AppManager-then-Application order here is the order
     * create and newRestPasswordPresenter use too.
     */
    public RestPasswordPresenterFactory(Provider<AccountSecurityContract.Model> modelProvider
            , Provider<AccountSecurityContract.View> rootViewProvider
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

    public RestPasswordPresenter createPresenter() {
        return newRestPasswordPresenter(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
    }

    public static RestPasswordPresenter newRestPasswordPresenter(Provider<AccountSecurityContract.Model> modelProvider
            , Provider<AccountSecurityContract.View> rootViewProvider
            , Provider<RxErrorHandler> mErrorHandlerProvider
            , Provider<AppManager> mAppManagerProvider
            , Provider<Application> mApplicationProvider) {
        // The model and view are bound at construction and the three framework fields afterwards.
        // Every provider is called once per presenter, so shared state between presenters comes
        // only from providers that return shared objects.
        RestPasswordPresenter presenter = new RestPasswordPresenter(modelProvider.get(), rootViewProvider.get());
        RestPasswordPresenterMembersInjector.injectMErrorHandler(presenter, mErrorHandlerProvider.get());
        RestPasswordPresenterMembersInjector.injectMAppManager(presenter, mAppManagerProvider.get());
        RestPasswordPresenterMembersInjector.injectMApplication(presenter, mApplicationProvider.get());
        return presenter;
    }

    /**
     * Static wrapper over the constructor; no provider is called until get.
     */
    public static RestPasswordPresenterFactory create(Provider<AccountSecurityContract.Model> modelProvider
            , Provider<AccountSecurityContract.View> rootViewProvider
            , Provider<RxErrorHandler> mErrorHandlerProvider
            , Provider<AppManager> mAppManagerProvider
            , Provider<Application> mApplicationProvider) {
        return new RestPasswordPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
    }

}
