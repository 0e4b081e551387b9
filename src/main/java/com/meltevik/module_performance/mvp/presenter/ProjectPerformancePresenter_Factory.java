/*
 * Creates ProjectPerformancePresenter objects for Dagger from model, view and error handler
 * providers. On each get(), provideInstance calls the constructor with the model and view.
 * Afterwards it sets just the error handler field through the static setter of
 * ProjectPerformancePresenter_MembersInjector. Since that assignment comes after construction, the
 * constructor sees the field unset.
 */
package com.meltevik.module_performance.mvp.presenter;

import com.meltevik.module_performance.mvp.contract.ProjectPerformanceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for {@link ProjectPerformancePresenter}. It builds the presenter from the model and root
 * view, then injects the error handler.
 */
public final class ProjectPerformancePresenter_Factory implements Factory<ProjectPerformancePresenter> {
  private final Provider<ProjectPerformanceContract.Model> modelProvider;

  private final Provider<ProjectPerformanceContract.View> rootViewProvider;

  /**
   * Feeds only the post-construction field setter, not the constructor.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  /**
   * Keeps the providers unqueried; a null one causes a NullPointerException only once get() is
   * called.
   */
  public ProjectPerformancePresenter_Factory(
      Provider<ProjectPerformanceContract.Model> modelProvider,
      Provider<ProjectPerformanceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Always returns a newly constructed presenter, because provideInstance calls the constructor
   * each time.
   */
  @Override
  public ProjectPerformancePresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static ProjectPerformancePresenter provideInstance(
      Provider<ProjectPerformanceContract.Model> modelProvider,
      Provider<ProjectPerformanceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // The model provider is called before the view provider; the error handler field is set only
    // on the next line.
    ProjectPerformancePresenter instance = new ProjectPerformancePresenter(modelProvider.get(), rootViewProvider.get());
    ProjectPerformancePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static ProjectPerformancePresenter_Factory create(
      Provider<ProjectPerformanceContract.Model> modelProvider,
      Provider<ProjectPerformanceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ProjectPerformancePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Performs construction only, leaving the error handler unassigned until the members injector
   * runs on the result.
   */
  public static ProjectPerformancePresenter newProjectPerformancePresenter(
      ProjectPerformanceContract.Model model, ProjectPerformanceContract.View rootView) {
    return new ProjectPerformancePresenter(model, rootView);
  }
}
