/*
 * Fills the three injected fields of an existing DealModifyDetailPresenter. injectMembers takes
 * one value from each stored provider and hands it to a static setter.
 * DealModifyDetailPresenter_Factory calls the same setters after construction. The setters write
 * the presenter's fields directly, so those fields must be accessible from this package.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets mErrorHandler, mApplication, mAppManager on a DealModifyDetailPresenter that already exists.
 */
public final class DealModifyDetailPresenter_MembersInjector implements MembersInjector<DealModifyDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Takes the application before the app manager, the reverse of the factory's parameter order, so
   * callers must pass arguments in this order.
   */
  public DealModifyDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<DealModifyDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DealModifyDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(DealModifyDetailPresenter instance) {
    // Each call reads every provider anew, and if one throws, the fields after it stay as they
    // were.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(DealModifyDetailPresenter instance, RxErrorHandler mErrorHandler) {
    // Direct assignment with no null check.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DealModifyDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(DealModifyDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
