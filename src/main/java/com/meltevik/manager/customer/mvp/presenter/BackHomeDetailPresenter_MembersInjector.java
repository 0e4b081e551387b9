/*
 * Completes a BackHomeDetailPresenter after construction by writing its error handler, application
 * and app manager fields. injectMembers reads each of the three providers once and passes the
 * values to the static setters, which assign the presenter's fields directly. The presenter
 * factory calls these same setters, so both paths set the fields the same way.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets mErrorHandler, mApplication, mAppManager on a BackHomeDetailPresenter that already exists.
 */
public final class BackHomeDetailPresenter_MembersInjector implements MembersInjector<BackHomeDetailPresenter> {
  /**
   * Kept until injectMembers runs, so each injection gets whatever the provider returns at that
   * moment.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BackHomeDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<BackHomeDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BackHomeDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Fields are set in a fixed order: error handler, then application, then app manager. A provider
   * that throws leaves the later fields unchanged.
   */
  @Override
  public void injectMembers(BackHomeDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * A direct field write, so the field must be reachable from this package. The argument is stored
   * as given, with no null check.
   */
  public static void injectMErrorHandler(BackHomeDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(BackHomeDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(BackHomeDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
