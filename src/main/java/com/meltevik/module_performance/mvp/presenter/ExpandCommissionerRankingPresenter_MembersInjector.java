/*
 * Assigns the error handler, AppManager and Application fields of an existing
 * ExpandCommissionerRankingPresenter. injectMembers reads each stored provider once per call and
 * passes the value to a static per-field setter. The factory reuses those setters when it builds a
 * presenter. Since the writes are direct field accesses from a sibling class, the presenter's
 * fields must stay visible within the package.
 */
package com.meltevik.module_performance.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExpandCommissionerRankingPresenter_MembersInjector implements MembersInjector<ExpandCommissionerRankingPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ExpandCommissionerRankingPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ExpandCommissionerRankingPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ExpandCommissionerRankingPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Each call fetches fresh values from all three providers and replaces whatever the fields held
   * before.
   */
  @Override
  public void injectMembers(ExpandCommissionerRankingPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the value as given, so null is accepted and simply stored.
   */
  public static void injectMErrorHandler(ExpandCommissionerRankingPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(ExpandCommissionerRankingPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(ExpandCommissionerRankingPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
