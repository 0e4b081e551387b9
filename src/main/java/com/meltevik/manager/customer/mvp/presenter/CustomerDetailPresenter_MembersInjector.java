/*
 * Sets the single error handler field of an existing CustomerDetailPresenter. This happens either
 * through injectMembers, which reads the stored provider, or through the static setter that
 * CustomerDetailPresenter_Factory calls right after construction.
 */
package com.meltevik.manager.customer.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerDetailPresenter_MembersInjector implements MembersInjector<CustomerDetailPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CustomerDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CustomerDetailPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CustomerDetailPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CustomerDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(CustomerDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
