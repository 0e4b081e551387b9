/*
 * Fills the error handler, AppManager and Application fields of an
 * ExpandCommissionerPerformancePresenter that is already built. injectMembers queries each stored
 * provider once and passes the value to one static setter per field. The factory calls those same
 * setters directly, so both paths set the fields the same way. Because the setters write the
 * fields from another class in the same package, those presenter fields cannot be private.
 */
package com.meltevik.module_performance.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExpandCommissionerPerformancePresenter_MembersInjector implements MembersInjector<ExpandCommissionerPerformancePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ExpandCommissionerPerformancePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ExpandCommissionerPerformancePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ExpandCommissionerPerformancePresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Runs in the order error handler, AppManager, Application; a second call on the same presenter
   * queries the providers again and overwrites the earlier values.
   */
  @Override
  public void injectMembers(ExpandCommissionerPerformancePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no null check, so passing null clears the field.
   */
  public static void injectMErrorHandler(ExpandCommissionerPerformancePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(ExpandCommissionerPerformancePresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(ExpandCommissionerPerformancePresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
