/*
 * Injects the single RxErrorHandler field of an existing AgencyBusinessListFragmentPresenter,
 * drawing a value from the stored provider each time injectMembers runs.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgencyBusinessListFragmentPresenter_MembersInjector implements MembersInjector<AgencyBusinessListFragmentPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AgencyBusinessListFragmentPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * A static entry point that returns the injector as its MembersInjector interface type.
   */
  public static MembersInjector<AgencyBusinessListFragmentPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
      return new AgencyBusinessListFragmentPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AgencyBusinessListFragmentPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * The factory uses this directly right after construction. It assigns without checks, so a
   * repeated call replaces the earlier handler.
   */
  public static void injectMErrorHandler(AgencyBusinessListFragmentPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
