/*
 * Builds OrderDetailPresenter instances. get() passes the three stored providers to
 * provideInstance, which builds the presenter from the model and view and then sets only its error
 * handler through the members injector. create() wraps a set of providers in a new factory.
 * newOrderDetailPresenter builds one without setting the error handler.
 */
package com.meltevik.manager.customer.mvp.presenter;

import com.meltevik.manager.customer.mvp.contract.OrderDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
    private final Provider<OrderDetailContract.Model> modelProvider;

    private final Provider<OrderDetailContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public OrderDetailPresenter_Factory(Provider<OrderDetailContract.Model> modelProvider, Provider<OrderDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    @Override
    public OrderDetailPresenter get() {
        // Every call draws new values from all three providers, so sharing between presenters
        // depends on their bindings.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
    }

    public static OrderDetailPresenter provideInstance(Provider<OrderDetailContract.Model> modelProvider, Provider<OrderDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        OrderDetailPresenter instance = new OrderDetailPresenter(modelProvider.get(), rootViewProvider.get());
        // The handler is assigned after the constructor returns, so code in the presenter's
        // constructor cannot use it yet.
        OrderDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        return instance;
    }

    public static OrderDetailPresenter_Factory create(Provider<OrderDetailContract.Model> modelProvider, Provider<OrderDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new OrderDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
    }

    /**
     * Leaves the error handler unassigned; set it separately, for example via
     * OrderDetailPresenter_MembersInjector.injectMErrorHandler.
     */
    public static OrderDetailPresenter newOrderDetailPresenter(OrderDetailContract.Model model, OrderDetailContract.View rootView) {
        return new OrderDetailPresenter(model, rootView);
    }
}
