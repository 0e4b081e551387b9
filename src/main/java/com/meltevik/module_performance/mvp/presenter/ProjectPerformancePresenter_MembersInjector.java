/*
 * Assigns the error handler field of an already built ProjectPerformancePresenter. injectMembers
 * reads the stored provider once per call and uses the same static setter that the factory calls.
 * The direct field write from this sibling class requires the field to be visible within the
 * package.
 */
package com.meltevik.module_performance.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectPerformancePresenter_MembersInjector implements MembersInjector<ProjectPerformancePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ProjectPerformancePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ProjectPerformancePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ProjectPerformancePresenter_MembersInjector(mErrorHandlerProvider);
  }

  /**
   * Repeated calls fetch a new value each time and replace the previous one.
   */
  @Override
  public void injectMembers(ProjectPerformancePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Stores the value unchanged, so null is accepted.
   */
  public static void injectMErrorHandler(ProjectPerformancePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
