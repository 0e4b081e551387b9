/*
 * Fills the RxErrorHandler field of an existing RgOrQyPresenter: the provider is kept from create
 * or the constructor, and injectMembers pulls one value from it and hands it to the static
 * injectMErrorHandler, which callers can also use directly with a handler they already hold.
 */
package com.meltevik.manager.customer.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RgOrQyPresenter_MembersInjector implements MembersInjector<RgOrQyPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RgOrQyPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<RgOrQyPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RgOrQyPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(RgOrQyPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(RgOrQyPresenter instance, RxErrorHandler mErrorHandler) {
    // Direct field write from another class, so mErrorHandler cannot be private; a null handler is
    // stored as is.
    instance.mErrorHandler = mErrorHandler;
  }
}
