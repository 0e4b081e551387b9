/*
 * Creates ProjectSearchPresenter objects by constructing one from the model and view providers. It
 * then writes the error handler, app manager and application fields through
 * ProjectSearchPresenter_MembersInjector. get forwards the stored providers to the static
 * provideInstance, so each get yields a new presenter and draws one value from each of the five
 * providers. The static create wraps the same providers in a new factory, and
 * newProjectSearchPresenter constructs a presenter with no field injection.
 */
package com.meltevik.module_list.mvp.presenter;

import android.app.Application;

import com.meltevik.module_list.mvp.contract.ProjectSearchContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectSearchPresenter_Factory implements Factory<ProjectSearchPresenter> {
  private final Provider<ProjectSearchContract.Model> modelProvider;

  private final Provider<ProjectSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectSearchPresenter_Factory(Provider<ProjectSearchContract.Model> modelProvider,
      Provider<ProjectSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProjectSearchPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Fields are set after construction in the order error handler, app manager, application, which
   * matches the injector's injectMembers order. The constructor therefore sees all three fields
   * unset. If any provider throws, the half-built presenter is not returned.
   */
  public static ProjectSearchPresenter provideInstance(Provider<ProjectSearchContract.Model> modelProvider,
      Provider<ProjectSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    ProjectSearchPresenter instance = new ProjectSearchPresenter(modelProvider.get(), rootViewProvider.get());
    ProjectSearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProjectSearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ProjectSearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProjectSearchPresenter_Factory create(
      Provider<ProjectSearchContract.Model> modelProvider,
      Provider<ProjectSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ProjectSearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * The caller must set the three fields itself, for example with the
   * ProjectSearchPresenter_MembersInjector static setters, before the presenter uses them.
   */
  public static ProjectSearchPresenter newProjectSearchPresenter(ProjectSearchContract.Model model,
      ProjectSearchContract.View rootView) {
    return new ProjectSearchPresenter(model, rootView);
  }
}
