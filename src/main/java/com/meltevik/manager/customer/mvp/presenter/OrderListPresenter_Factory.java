/*
 * Builds OrderListPresenter instances. get() forwards the three stored providers to
 * provideInstance, which builds the presenter from the model and view and then assigns just the
 * error handler via the members injector. create() wraps providers in a new factory.
 * newOrderListPresenter builds a presenter without that assignment.
 */
package com.meltevik.manager.customer.mvp.presenter;

import com.meltevik.manager.customer.mvp.contract.OrderListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderListPresenter_Factory implements Factory<OrderListPresenter> {
    private final Provider<OrderListContract.Model> modelProvider;

    private final Provider<OrderListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public OrderListPresenter_Factory(Provider<OrderListContract.Model> modelProvider, Provider<OrderListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    @Override
    public OrderListPresenter get() {
        // Each call fetches new values from every provider, so whether presenters share objects
        // depends on their bindings.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
    }

    public static OrderListPresenter provideInstance(Provider<OrderListContract.Model> modelProvider, Provider<OrderListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        OrderListPresenter instance = new OrderListPresenter(modelProvider.get(), rootViewProvider.get());
        // Set after the constructor returns, so the presenter's constructor cannot see the
        // handler.
        OrderListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        return instance;
    }

    public static OrderListPresenter_Factory create(Provider<OrderListContract.Model> modelProvider, Provider<OrderListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new OrderListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
    }

    /**
     * Bypasses the error handler assignment; a caller must set it, for example with
     * OrderListPresenter_MembersInjector.injectMErrorHandler.
     */
    public static OrderListPresenter newOrderListPresenter(OrderListContract.Model model, OrderListContract.View rootView) {
        return new OrderListPresenter(model, rootView);
    }
}
