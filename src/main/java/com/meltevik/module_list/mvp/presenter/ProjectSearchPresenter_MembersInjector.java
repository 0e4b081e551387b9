/*
 * Sets three fields on an existing ProjectSearchPresenter from providers kept since construction:
 * the error handler, app manager and application. injectMembers pulls one value per provider on
 * every call and passes each to a static setter. ProjectSearchPresenter_Factory calls those same
 * setters right after building a presenter, so both paths write the fields the same way.
 */
package com.meltevik.module_list.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProjectSearchPresenter_MembersInjector implements MembersInjector<ProjectSearchPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  // This constructor and create take the providers in the same order: error handler, app manager,
  // application.
  public ProjectSearchPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProjectSearchPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ProjectSearchPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  // Fields are written in the order error handler, app manager, application. A provider that
  // throws leaves the later fields untouched.
  @Override
  public void injectMembers(ProjectSearchPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(ProjectSearchPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  // A plain field write with no null check, so a null from the caller is stored unchanged.
  public static void injectMAppManager(ProjectSearchPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(ProjectSearchPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
