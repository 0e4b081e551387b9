/*
 * Fills the injected fields of a SubscriptionDateModifyPresenter that already exists.
 * injectMembers reads each of its three providers once per call and hands the values to the static
 * setters. The presenter's factory also calls those setters directly, right after construction.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubscriptionDateModifyPresenter_MembersInjector
    implements MembersInjector<SubscriptionDateModifyPresenter> {
  /**
   * Held unresolved; read only when injectMembers runs.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public SubscriptionDateModifyPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Wraps the providers without calling them.
   */
  public static MembersInjector<SubscriptionDateModifyPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new SubscriptionDateModifyPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SubscriptionDateModifyPresenter instance) {
    // The order is error handler, app manager, then application. Every call asks the providers
    // again, so injecting the same presenter twice may replace earlier values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so mErrorHandler must not be private in the presenter; the same
   * holds for the two setters below.
   */
  public static void injectMErrorHandler(
      SubscriptionDateModifyPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(
      SubscriptionDateModifyPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(
      SubscriptionDateModifyPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
