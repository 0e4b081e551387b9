/*
 * Puts the error handler onto an OrderListPresenter that is already built. injectMembers pulls one
 * value from the stored provider and hands it to the static setter, the same setter the presenter
 * factory calls after construction.
 */
package com.meltevik.manager.customer.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderListPresenter_MembersInjector implements MembersInjector<OrderListPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public OrderListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    public static MembersInjector<OrderListPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new OrderListPresenter_MembersInjector(mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(OrderListPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }

    public static void injectMErrorHandler(OrderListPresenter instance, RxErrorHandler mErrorHandler) {
        // Direct assignment requires the field to remain reachable from this package.
        instance.mErrorHandler = mErrorHandler;
    }
}
