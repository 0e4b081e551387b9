/*
 * Sets the error handler, app manager and application on an existing SettlementDetailPresenter.
 * Providers are captured once, and injectMembers takes one value from each and passes it to the
 * matching static setter. SettlementDetailPresenter_Factory calls the same setters directly after
 * construction.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettlementDetailPresenter_MembersInjector implements MembersInjector<SettlementDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public SettlementDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SettlementDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new SettlementDetailPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SettlementDetailPresenter instance) {
    // Fresh values are requested on every injection, so injecting twice may replace fields with
    // different objects.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(SettlementDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct assignment without a null check; the field cannot be private for this write to
    // compile.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(SettlementDetailPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(SettlementDetailPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
