/*
 * Builds ChangeNamePresenter objects from five providers, typed by ChangeNameContract's Model and
 * View. get and createPresenter forward the stored providers to newChangeNamePresenter. That
 * method constructs the presenter from the model and view, then sets the error handler, app
 * manager and application through ChangeNamePresenterMembersInjector. No image loader is involved
 * here, unlike the password and login factories.
 */
package com.meltevik.module_user.mvp.presenter;

import android.app.Application;

import com.meltevik.module_user.mvp.contract.ChangeNameContract;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Raw Factory type, so get returns Object; createPresenter gives the typed result.
 */
public final class ChangeNamePresenterFactory implements Factory {
    private final Provider<ChangeNameContract.Model> modelProvider;

    private final Provider<ChangeNameContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Parameter order puts AppManager before Application, the reverse of the six-provider
     * factories; create and newChangeNamePresenter follow the same order.
     */
    public ChangeNamePresenterFactory(Provider<ChangeNameContract.Model> modelProvider
            , Provider<ChangeNameContract.View> rootViewProvider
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

    public ChangeNamePresenter createPresenter() {
        return newChangeNamePresenter(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
    }

    public static ChangeNamePresenter newChangeNamePresenter(Provider<ChangeNameContract.Model> modelProvider
            , Provider<ChangeNameContract.View> rootViewProvider
            , Provider<RxErrorHandler> mErrorHandlerProvider
            , Provider<AppManager> mAppManagerProvider
            , Provider<Application> mApplicationProvider) {
        // Each provider is asked once per presenter. The three field writes happen after the
        // constructor has run, so logic in the constructor sees them unset by this factory.
        ChangeNamePresenter presenter = new ChangeNamePresenter(modelProvider.get(), rootViewProvider.get());
        ChangeNamePresenterMembersInjector.injectMErrorHandler(presenter, mErrorHandlerProvider.get());
        ChangeNamePresenterMembersInjector.injectMAppManager(presenter, mAppManagerProvider.get());
        ChangeNamePresenterMembersInjector.injectMApplication(presenter, mApplicationProvider.get());
        return presenter;
    }

    /**
     * Static entry point that only wraps the providers; nothing is resolved until get is called.
     */
    public static ChangeNamePresenterFactory create(Provider<ChangeNameContract.Model> modelProvider
            , Provider<ChangeNameContract.View> rootViewProvider
            , Provider<RxErrorHandler> mErrorHandlerProvider
            , Provider<AppManager> mAppManagerProvider
            , Provider<Application> mApplicationProvider) {
        return new ChangeNamePresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
    }

}
