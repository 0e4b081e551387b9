/*
 * Sets the error handler on an OrderDetailPresenter that is already built. injectMembers takes one
 * value from the stored provider and passes it to the static setter, which the presenter factory
 * also calls directly.
 */
package com.meltevik.manager.customer.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailPresenter_MembersInjector implements MembersInjector<OrderDetailPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;


    public OrderDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    public static MembersInjector<OrderDetailPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new OrderDetailPresenter_MembersInjector(mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(OrderDetailPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());

    }

    public static void injectMErrorHandler(OrderDetailPresenter instance, RxErrorHandler mErrorHandler) {
        // Writes the field directly, so it must stay visible to this package.
        instance.mErrorHandler = mErrorHandler;
    }


}
