/*
 * Fills the presenter's mErrorHandler field from a provider. injectMembers fetches one
 * RxErrorHandler per call and writes it through the static injectMErrorHandler, which callers can
 * also use directly with a handler already in hand.
 */
package com.meltevik.module_list.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CooperationProjectsListPresenter_MembersInjector implements MembersInjector<CooperationProjectsListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CooperationProjectsListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CooperationProjectsListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CooperationProjectsListPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CooperationProjectsListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(CooperationProjectsListPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The field is assigned directly, so it must stay non-private; it is set only after the
    // instance exists, so constructor code cannot rely on it.
    instance.mErrorHandler = mErrorHandler;
  }
}
