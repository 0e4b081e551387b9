/*
 * Supplies RegionManagerPerformanceDetailPresenter objects to Dagger. get() forwards its five
 * stored providers to provideInstance, which first resolves the contract model and view and
 * constructs the presenter with them. It then resolves the error handler, app manager and
 * Application and writes each into a presenter field. No presenter is cached, so every get()
 * performs all five lookups and returns a new object.
 */
package com.meltevik.module_performance.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_performance.mvp.contract.RegionManagerPerformanceDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link RegionManagerPerformanceDetailPresenter}. It builds the presenter from the model and root view, then sets
 * its injected fields (mErrorHandler, mAppManager, mApplication) after the constructor has run.
 */
public final class RegionManagerPerformanceDetailPresenter_Factory implements Factory<RegionManagerPerformanceDetailPresenter> {
  private final Provider<RegionManagerPerformanceDetailContract.Model> modelProvider;

  private final Provider<RegionManagerPerformanceDetailContract.View> rootViewProvider;

  /**
   * Along with the two providers after it, supplies a field value rather than a constructor
   * argument.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public RegionManagerPerformanceDetailPresenter_Factory(
      Provider<RegionManagerPerformanceDetailContract.Model> modelProvider,
      Provider<RegionManagerPerformanceDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RegionManagerPerformanceDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static RegionManagerPerformanceDetailPresenter provideInstance(
      Provider<RegionManagerPerformanceDetailContract.Model> modelProvider,
      Provider<RegionManagerPerformanceDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Left-to-right argument evaluation resolves the model before the view; if either throws,
    // construction and all field writes are skipped.
    RegionManagerPerformanceDetailPresenter instance = new RegionManagerPerformanceDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Set only after construction, so code in the presenter constructor runs before this factory
    // fills these three fields; direct access requires them to be non-private.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    // Final step; the presenter is returned only after all three fields are written.
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  public static RegionManagerPerformanceDetailPresenter_Factory create(
      Provider<RegionManagerPerformanceDetailContract.Model> modelProvider,
      Provider<RegionManagerPerformanceDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Stores the five providers without resolving any of them.
    return new RegionManagerPerformanceDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static RegionManagerPerformanceDetailPresenter newRegionManagerPerformanceDetailPresenter(
      RegionManagerPerformanceDetailContract.Model model, RegionManagerPerformanceDetailContract.View rootView) {
    // Runs only the constructor; mErrorHandler, mAppManager and mApplication are not assigned
    // here.
    return new RegionManagerPerformanceDetailPresenter(model, rootView);
  }
}
