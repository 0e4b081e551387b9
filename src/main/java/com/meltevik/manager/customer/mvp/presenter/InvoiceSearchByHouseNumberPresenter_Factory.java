/*
 * Builds InvoiceSearchByHouseNumberPresenter instances. The constructor stores six providers, and
 * get() hands them to the static provideInstance, which builds the presenter from the model and
 * view and then assigns four fields through the members injector's static setters. create() wraps
 * a set of providers in a new factory. newInvoiceSearchByHouseNumberPresenter builds a presenter
 * from constructor arguments alone. Between calls, the factory holds nothing but the stored
 * providers.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;

import com.meltevik.manager.customer.mvp.contract.InvoiceSearchByHouseNumberContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoiceSearchByHouseNumberPresenter_Factory implements Factory<InvoiceSearchByHouseNumberPresenter> {
    /**
     * Supplies the presenter's first constructor argument; the view provider below supplies the
     * second.
     */
    private final Provider<InvoiceSearchByHouseNumberContract.Model> modelProvider;

    private final Provider<InvoiceSearchByHouseNumberContract.View> rootViewProvider;

    /**
     * This and the three providers after it feed field assignment, not the constructor, so their
     * values reach the presenter only after its constructor has returned.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public InvoiceSearchByHouseNumberPresenter_Factory(Provider<InvoiceSearchByHouseNumberContract.Model> modelProvider, Provider<InvoiceSearchByHouseNumberContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public InvoiceSearchByHouseNumberPresenter get() {
        // Each call asks every provider for a value again, so whether two presenters share a
        // model, view or handler depends on how those providers are bound.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static InvoiceSearchByHouseNumberPresenter provideInstance(Provider<InvoiceSearchByHouseNumberContract.Model> modelProvider, Provider<InvoiceSearchByHouseNumberContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Java evaluates the model provider before the view provider; if construction throws, none
        // of the four field providers is consulted.
        InvoiceSearchByHouseNumberPresenter instance = new InvoiceSearchByHouseNumberPresenter(modelProvider.get(), rootViewProvider.get());
        // Fields are set only after construction, so the presenter's constructor cannot rely on
        // the error handler, application, image loader or app manager; if a provider here throws,
        // the partly filled instance is lost with the exception.
        InvoiceSearchByHouseNumberPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        InvoiceSearchByHouseNumberPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        InvoiceSearchByHouseNumberPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        InvoiceSearchByHouseNumberPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static InvoiceSearchByHouseNumberPresenter_Factory create(Provider<InvoiceSearchByHouseNumberContract.Model> modelProvider, Provider<InvoiceSearchByHouseNumberContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new InvoiceSearchByHouseNumberPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Skips all four field assignments, so a caller using this must set those fields itself, for
     * example through the members injector.
     */
    public static InvoiceSearchByHouseNumberPresenter newInvoiceSearchByHouseNumberPresenter(InvoiceSearchByHouseNumberContract.Model model, InvoiceSearchByHouseNumberContract.View rootView) {
        return new InvoiceSearchByHouseNumberPresenter(model, rootView);
    }
}
