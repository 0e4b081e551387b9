/*
 * Factory for MainPresenter. get() passes the three provider fields to provideInstance, which
 * builds the presenter from the provided model and view and then sets its error handler through
 * MainPresenterMembersInjector. newInstance builds a presenter from ready-made model and view
 * objects and injects nothing more.
 */
package com.meltevik.manager.mvp.presenter;

import com.meltevik.manager.mvp.contract.MainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements Factory<MainPresenter> {
    // These providers are never assigned in this class.
    private Provider<MainContract.MainModelApi> modelProvider;

    private Provider<MainContract.MainView> rootViewProvider;

    private Provider<RxErrorHandler> mErrorHandlerProvider;

    @Override
    public MainPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
    }

    public static MainPresenter provideInstance(Provider<MainContract.MainModelApi> modelProvider, Provider<MainContract.MainView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        MainPresenter instance = new MainPresenter(modelProvider.get(), rootViewProvider.get());
        MainPresenterMembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        return instance;
    }

    /**
     * No error handler is set here, so the field keeps whatever value the constructor gives it.
     */
    public static MainPresenter newInstance(MainContract.MainModelApi model, MainContract.MainView rootView) {
        return new MainPresenter(model, rootView);
    }
}
