/*
 * Builds RegionManagerExpandPerformancePresenter objects from five providers. get() passes them to
 * provideInstance, which resolves the contract model and view for the constructor, then resolves
 * the error handler, app manager and Application and assigns them to the new presenter's fields in
 * that order. Each get() queries all five providers again and returns a fresh presenter.
 */
package com.meltevik.module_performance.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_performance.mvp.contract.RegionManagerExpandPerformanceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link RegionManagerExpandPerformancePresenter}. It builds the presenter from the model and root view, then sets
 * its injected fields (mErrorHandler, mAppManager, mApplication) after the constructor has run.
 */
public final class RegionManagerExpandPerformancePresenter_Factory implements Factory<RegionManagerExpandPerformancePresenter> {
  /**
   * The model and view providers supply the only constructor arguments; the remaining three feed
   * fields written after construction.
   */
  private final Provider<RegionManagerExpandPerformanceContract.Model> modelProvider;

  private final Provider<RegionManagerExpandPerformanceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public RegionManagerExpandPerformancePresenter_Factory(
      Provider<RegionManagerExpandPerformanceContract.Model> modelProvider,
      Provider<RegionManagerExpandPerformanceContract.View> rootViewProvider,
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
  public RegionManagerExpandPerformancePresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static RegionManagerExpandPerformancePresenter provideInstance(
      Provider<RegionManagerExpandPerformanceContract.Model> modelProvider,
      Provider<RegionManagerExpandPerformanceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The model is resolved before the view because arguments are evaluated left to right; an
    // exception from either stops the build before any field provider is consulted.
    RegionManagerExpandPerformancePresenter instance = new RegionManagerExpandPerformancePresenter(modelProvider.get(), rootViewProvider.get());
    // These writes happen after the constructor returns, so the constructor body cannot rely on
    // mErrorHandler, mAppManager or mApplication; the fields must stay non-private for the
    // assignments to compile.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    // Assigned last; if an earlier provider fails, this one is never called.
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  public static RegionManagerExpandPerformancePresenter_Factory create(
      Provider<RegionManagerExpandPerformanceContract.Model> modelProvider,
      Provider<RegionManagerExpandPerformanceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new RegionManagerExpandPerformancePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static RegionManagerExpandPerformancePresenter newRegionManagerExpandPerformancePresenter(
      RegionManagerExpandPerformanceContract.Model model, RegionManagerExpandPerformanceContract.View rootView) {
    // Constructor only; the three field dependencies are left for the caller to set.
    return new RegionManagerExpandPerformancePresenter(model, rootView);
  }
}
