/*
 * Sets the RxErrorHandler field of an AddManPresenter that already exists, taking a value from the
 * provider on each injectMembers call.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddManPresenter_MembersInjector implements MembersInjector<AddManPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AddManPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<AddManPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
      return new AddManPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AddManPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * A direct assignment with no null check, shared with AddManPresenter_Factory.provideInstance so
   * that both paths set the field the same way.
   */
  public static void injectMErrorHandler(AddManPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
