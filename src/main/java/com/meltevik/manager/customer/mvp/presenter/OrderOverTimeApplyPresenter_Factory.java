/*
 * Builds OrderOverTimeApplyPresenter instances. The constructor keeps six providers, and get()
 * passes them to provideInstance, which builds the presenter from the model and view and then
 * fills four fields through static setters on the members injector. create() wraps providers in a
 * new factory. newOrderOverTimeApplyPresenter builds a presenter without those field assignments.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;

import com.meltevik.manager.customer.mvp.contract.OrderOverTimeApplyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderOverTimeApplyPresenter_Factory implements Factory<OrderOverTimeApplyPresenter> {
    /**
     * Supplies the first constructor argument; the view provider below supplies the second.
     */
    private final Provider<OrderOverTimeApplyContract.Model> modelProvider;

    private final Provider<OrderOverTimeApplyContract.View> rootViewProvider;

    /**
     * This and the next three providers serve field assignment after construction, not the
     * constructor.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public OrderOverTimeApplyPresenter_Factory(Provider<OrderOverTimeApplyContract.Model> modelProvider, Provider<OrderOverTimeApplyContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public OrderOverTimeApplyPresenter get() {
        // Every call draws new values from all six providers, so whether presenters share objects
        // depends on those providers' bindings.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static OrderOverTimeApplyPresenter provideInstance(Provider<OrderOverTimeApplyContract.Model> modelProvider, Provider<OrderOverTimeApplyContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // The model is fetched before the view by Java argument order; if construction fails, no
        // field provider runs.
        OrderOverTimeApplyPresenter instance = new OrderOverTimeApplyPresenter(modelProvider.get(), rootViewProvider.get());
        // Because these fields are filled only after the constructor returns, the presenter's
        // constructor cannot use them; an exception from any provider here discards the partly
        // filled instance.
        OrderOverTimeApplyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        OrderOverTimeApplyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        OrderOverTimeApplyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        OrderOverTimeApplyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static OrderOverTimeApplyPresenter_Factory create(Provider<OrderOverTimeApplyContract.Model> modelProvider, Provider<OrderOverTimeApplyContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new OrderOverTimeApplyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Leaves all four fields to the caller, for example through the members injector's static
     * setters.
     */
    public static OrderOverTimeApplyPresenter newOrderOverTimeApplyPresenter(OrderOverTimeApplyContract.Model model, OrderOverTimeApplyContract.View rootView) {
        return new OrderOverTimeApplyPresenter(model, rootView);
    }
}
