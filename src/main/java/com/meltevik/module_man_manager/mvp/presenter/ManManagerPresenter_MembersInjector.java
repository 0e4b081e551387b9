/*
 * Sets the one injected field, the RxErrorHandler, on a ManManagerPresenter that has already been
 * constructed. injectMembers asks the stored provider on every call, and the static
 * injectMErrorHandler lets ManManagerPresenter_Factory set the same field without an injector
 * object.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of ManManagerPresenter after it has been built.
 */
public final class ManManagerPresenter_MembersInjector implements MembersInjector<ManManagerPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ManManagerPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ManManagerPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ManManagerPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ManManagerPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * This is a plain assignment with no null check, and the field has to stay reachable from this
   * package for this line to compile.
   */
  public static void injectMErrorHandler(ManManagerPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
