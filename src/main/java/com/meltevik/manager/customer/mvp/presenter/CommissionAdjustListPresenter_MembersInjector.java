/*
 * Fills the error handler, app manager and application fields of an already constructed
 * CommissionAdjustListPresenter. injectMembers takes one value from each stored provider and
 * routes it through a static setter that writes the field directly.
 * CommissionAdjustListPresenter_Factory calls the same static setters right after construction, so
 * both routes assign the same fields in the same order.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommissionAdjustListPresenter_MembersInjector implements MembersInjector<CommissionAdjustListPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
  
  private final Provider<AppManager> mAppManagerProvider;
  
  private final Provider<Application> mApplicationProvider;

  public CommissionAdjustListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CommissionAdjustListPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    return new CommissionAdjustListPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CommissionAdjustListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The value is stored as given, with no null check.
   */
  public static void injectMErrorHandler(CommissionAdjustListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(CommissionAdjustListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(CommissionAdjustListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
