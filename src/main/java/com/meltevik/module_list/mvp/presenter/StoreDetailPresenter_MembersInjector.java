/*
 * Writes the mErrorHandler field of an existing StoreDetailPresenter, either from the stored
 * provider when injectMembers runs or from a ready value through the static injectMErrorHandler.
 * StoreDetailPresenter_Factory also calls injectMErrorHandler after construction.
 */
package com.meltevik.module_list.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreDetailPresenter_MembersInjector implements MembersInjector<StoreDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public StoreDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<StoreDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new StoreDetailPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(StoreDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  // There is no null check, so whatever value is passed replaces the field.
  public static void injectMErrorHandler(StoreDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
