/*
 * Sets the RxErrorHandler field on a SendRgOrQyPresenter after construction, using a provider held
 * from create or the constructor. SendRgOrQyPresenter_Factory calls the static injectMErrorHandler
 * directly for the same step.
 */
package com.meltevik.manager.customer.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SendRgOrQyPresenter_MembersInjector implements MembersInjector<SendRgOrQyPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SendRgOrQyPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<SendRgOrQyPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SendRgOrQyPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SendRgOrQyPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(SendRgOrQyPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct write from this class, so mErrorHandler cannot be private.
    instance.mErrorHandler = mErrorHandler;
  }
}
