/*
 * Builds ProjectStorePerformanceDetailActivityPresenter objects for Dagger from six providers.
 * get() hands all of them to the static provideInstance, which resolves the contract model and
 * view and passes them to the presenter constructor. It then resolves the error handler,
 * Application, image loader and app manager and writes them into the presenter's fields in that
 * order. Every get() repeats all six lookups and returns a new presenter; nothing is kept between
 * calls.
 */
package com.meltevik.module_performance.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_performance.mvp.contract.ProjectStorePerformanceDetailActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link ProjectStorePerformanceDetailActivityPresenter}. It builds the presenter from the model and root view, then sets
 * its injected fields (mErrorHandler, mApplication, mImageLoader, mAppManager) after the constructor has run.
 */
public final class ProjectStorePerformanceDetailActivityPresenter_Factory implements Factory<ProjectStorePerformanceDetailActivityPresenter> {
  /**
   * Supplies the contract Model; together with rootViewProvider, these are the only values
   * available inside the presenter's constructor.
   */
  private final Provider<ProjectStorePerformanceDetailActivityContract.Model> modelProvider;

  private final Provider<ProjectStorePerformanceDetailActivityContract.View> rootViewProvider;

  /**
   * This provider and the three below it feed fields that are set after construction, not
   * constructor arguments.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProjectStorePerformanceDetailActivityPresenter_Factory(
      Provider<ProjectStorePerformanceDetailActivityContract.Model> modelProvider,
      Provider<ProjectStorePerformanceDetailActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ProjectStorePerformanceDetailActivityPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ProjectStorePerformanceDetailActivityPresenter provideInstance(
      Provider<ProjectStorePerformanceDetailActivityContract.Model> modelProvider,
      Provider<ProjectStorePerformanceDetailActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Java evaluates arguments left to right, so the model is resolved before the view; if either
    // provider throws, no presenter is created and no field provider is called.
    ProjectStorePerformanceDetailActivityPresenter instance = new ProjectStorePerformanceDetailActivityPresenter(modelProvider.get(), rootViewProvider.get());
    // These field writes compile only while the presenter fields stay non-private and reachable
    // from this package; values are stored as returned, with no null check.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  public static ProjectStorePerformanceDetailActivityPresenter_Factory create(
      Provider<ProjectStorePerformanceDetailActivityContract.Model> modelProvider,
      Provider<ProjectStorePerformanceDetailActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only stores the providers; none of them is resolved until get().
    return new ProjectStorePerformanceDetailActivityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ProjectStorePerformanceDetailActivityPresenter newProjectStorePerformanceDetailActivityPresenter(
      ProjectStorePerformanceDetailActivityContract.Model model, ProjectStorePerformanceDetailActivityContract.View rootView) {
    // Runs the constructor alone, so mErrorHandler, mApplication, mImageLoader and mAppManager are
    // not set by this method and need filling elsewhere.
    return new ProjectStorePerformanceDetailActivityPresenter(model, rootView);
  }
}
