/*
 * Writes the RxErrorHandler into an existing CompanyListPresenter: injectMembers reads one handler
 * from the provider per call and passes it to the static setter, which
 * CompanyListPresenter_Factory also calls after construction.
 */
package com.meltevik.module_list.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompanyListPresenter_MembersInjector implements MembersInjector<CompanyListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CompanyListPresenter_MembersInjector(
      Provider<RxErrorHandler>  mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CompanyListPresenter> create(
      Provider<RxErrorHandler>  mErrorHandlerProvider) {
    return new CompanyListPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CompanyListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(CompanyListPresenter instance, RxErrorHandler mErrorHandler) {
    // Plain field assignment, so repeated calls overwrite the handler and a null is stored
    // unchanged.
    instance.mErrorHandler = mErrorHandler;
  }
}
