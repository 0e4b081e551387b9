/*
 * Injects the error handler, app manager and application into an existing ToAuditPresenter.
 * injectMembers pulls one value from each provider per call and passes it to a static setter.
 * ToAuditPresenter_Factory reuses those setters after the constructor has run.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ToAuditPresenter_MembersInjector implements MembersInjector<ToAuditPresenter> {
  /**
   * Not resolved until injectMembers is called.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ToAuditPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ToAuditPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ToAuditPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ToAuditPresenter instance) {
    // Each provider is read once per call; a later call may assign different objects if the
    // providers do not return shared ones.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(
      ToAuditPresenter instance, RxErrorHandler mErrorHandler) {
    // A plain field write with no null check, which requires mErrorHandler, like the two fields
    // below, to be accessible from this package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(ToAuditPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(ToAuditPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
