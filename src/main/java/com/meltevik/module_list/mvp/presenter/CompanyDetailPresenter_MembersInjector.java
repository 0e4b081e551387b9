/*
 * Sets the RxErrorHandler of an existing CompanyDetailPresenter: injectMembers reads the provider
 * once per call and passes the value to injectMErrorHandler, the same setter the factory calls
 * after construction.
 */
package com.meltevik.module_list.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompanyDetailPresenter_MembersInjector implements MembersInjector<CompanyDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CompanyDetailPresenter_MembersInjector(
      Provider<RxErrorHandler>  mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CompanyDetailPresenter> create(
      Provider<RxErrorHandler>  mErrorHandlerProvider) {
    return new CompanyDetailPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CompanyDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(CompanyDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    // A direct field write, so a second call overwrites the earlier handler and a null is stored
    // as is.
    instance.mErrorHandler = mErrorHandler;
  }
}
