/*
 * Sets the error-handler field of an existing CustomerVerifyListPresenter; injectMembers takes one
 * value from the provider per call and passes it to the static setter the factory also uses.
 */
package com.meltevik.manager.customer.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerVerifyListPresenter_MembersInjector implements MembersInjector<CustomerVerifyListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CustomerVerifyListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CustomerVerifyListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CustomerVerifyListPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CustomerVerifyListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      CustomerVerifyListPresenter instance, RxErrorHandler mErrorHandler) {
    // Direct write, so mErrorHandler must stay visible within this package; injecting again
    // replaces the previous value.
    instance.mErrorHandler = mErrorHandler;
  }
}
