/*
 * Sets the RxErrorHandler on a BrokerDetailActivityPresenter that already exists. injectMembers
 * reads one handler from the provider per call and passes it to the static injectMErrorHandler,
 * which BrokerDetailActivityPresenter_Factory also calls right after construction.
 */
package com.meltevik.module_list.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BrokerDetailActivityPresenter_MembersInjector implements MembersInjector<BrokerDetailActivityPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public BrokerDetailActivityPresenter_MembersInjector(
      Provider<RxErrorHandler>  mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<BrokerDetailActivityPresenter> create(
      Provider<RxErrorHandler>  mErrorHandlerProvider) {
    return new BrokerDetailActivityPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(BrokerDetailActivityPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(BrokerDetailActivityPresenter instance,
      RxErrorHandler mErrorHandler) {
    // A direct field write, so mErrorHandler must not be private, and a second call replaces the
    // earlier handler.
    instance.mErrorHandler = mErrorHandler;
  }
}
