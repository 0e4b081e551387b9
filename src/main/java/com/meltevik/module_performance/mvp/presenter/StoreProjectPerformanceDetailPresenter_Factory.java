/*
 * Creates StoreProjectPerformanceDetailPresenter objects for dependency injection. A factory
 * instance holds six providers, and get() passes them to provideInstance, which builds the
 * presenter from the model and view and then fills four fields from the other four providers.
 * create() is the static way to obtain a factory. newStoreProjectPerformanceDetailPresenter builds
 * a presenter from objects that are already resolved.
 */
package com.meltevik.module_performance.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_performance.mvp.contract.StoreProjectPerformanceDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link StoreProjectPerformanceDetailPresenter}. It builds the presenter from the model and root view, then sets
 * its injected fields (mErrorHandler, mApplication, mImageLoader, mAppManager) after the constructor has run.
 */
public final class StoreProjectPerformanceDetailPresenter_Factory implements Factory<StoreProjectPerformanceDetailPresenter> {
  /**
   * Supplies the model passed to the presenter's constructor; provideInstance calls its get() once
   * for each presenter it builds.
   */
  private final Provider<StoreProjectPerformanceDetailContract.Model> modelProvider;

  private final Provider<StoreProjectPerformanceDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public StoreProjectPerformanceDetailPresenter_Factory(
      Provider<StoreProjectPerformanceDetailContract.Model> modelProvider,
      Provider<StoreProjectPerformanceDetailContract.View> rootViewProvider,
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

  /**
   * Nothing is cached here: every call builds a new presenter and calls get() on all six
   * providers, so any reuse has to come from whatever wraps this factory or from the providers
   * themselves.
   */
  @Override
  public StoreProjectPerformanceDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static StoreProjectPerformanceDetailPresenter provideInstance(
      Provider<StoreProjectPerformanceDetailContract.Model> modelProvider,
      Provider<StoreProjectPerformanceDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs before the four assignments below, so code inside the constructor sees
    // those fields as they were before injection; only code run after provideInstance returns can
    // rely on them.
    StoreProjectPerformanceDetailPresenter instance = new StoreProjectPerformanceDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // If any of these provider calls throws, the exception propagates and the half-filled
    // presenter is never returned.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  /**
   * Only stores the providers; no presenter is built until get() is called on the returned
   * factory.
   */
  public static StoreProjectPerformanceDetailPresenter_Factory create(
      Provider<StoreProjectPerformanceDetailContract.Model> modelProvider,
      Provider<StoreProjectPerformanceDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new StoreProjectPerformanceDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips the four field assignments, so the returned presenter keeps whatever values its
   * constructor leaves in mErrorHandler, mApplication, mImageLoader and mAppManager.
   */
  public static StoreProjectPerformanceDetailPresenter newStoreProjectPerformanceDetailPresenter(
      StoreProjectPerformanceDetailContract.Model model, StoreProjectPerformanceDetailContract.View rootView) {
    return new StoreProjectPerformanceDetailPresenter(model, rootView);
  }
}
