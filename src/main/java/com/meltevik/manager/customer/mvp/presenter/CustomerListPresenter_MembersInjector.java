/*
 * Sets the error-handler field on an existing CustomerListPresenter, taking a fresh value from the
 * provider on each injectMembers call.
 */
package com.meltevik.manager.customer.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerListPresenter_MembersInjector implements MembersInjector<CustomerListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CustomerListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CustomerListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CustomerListPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CustomerListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      CustomerListPresenter instance, RxErrorHandler mErrorHandler) {
    // Writes the field directly rather than through a setter, so mErrorHandler must stay visible
    // within this package or this line stops compiling.
    instance.mErrorHandler = mErrorHandler;
  }
}
