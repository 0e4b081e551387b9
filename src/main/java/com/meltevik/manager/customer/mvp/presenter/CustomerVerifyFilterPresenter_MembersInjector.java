/*
 * Sets the error-handler field of an existing CustomerVerifyFilterPresenter; injectMembers reads
 * the provider once per call and delegates to the static setter the factory also uses.
 */
package com.meltevik.manager.customer.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerVerifyFilterPresenter_MembersInjector implements MembersInjector<CustomerVerifyFilterPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CustomerVerifyFilterPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CustomerVerifyFilterPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CustomerVerifyFilterPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CustomerVerifyFilterPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      CustomerVerifyFilterPresenter instance, RxErrorHandler mErrorHandler) {
    // Direct write, so mErrorHandler must remain visible to this package; a second injection
    // overwrites the first value.
    instance.mErrorHandler = mErrorHandler;
  }
}
