/*
 * Supplies StorePerformanceTopFiftyPresenter objects. get() passes the five stored providers to
 * provideInstance, which constructs the presenter from the resolved contract model and view, then
 * resolves the error handler, app manager and Application and assigns them to its fields one after
 * another. Nothing is cached between calls, so every get() yields a new presenter.
 */
package com.meltevik.module_performance.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_performance.mvp.contract.StorePerformanceTopFiftyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link StorePerformanceTopFiftyPresenter}. It builds the presenter from the model and root view, then sets
 * its injected fields (mErrorHandler, mAppManager, mApplication) after the constructor has run.
 */
public final class StorePerformanceTopFiftyPresenter_Factory implements Factory<StorePerformanceTopFiftyPresenter> {
  /**
   * One of only two values passed to the presenter constructor; the other three providers serve
   * fields set after construction.
   */
  private final Provider<StorePerformanceTopFiftyContract.Model> modelProvider;

  private final Provider<StorePerformanceTopFiftyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public StorePerformanceTopFiftyPresenter_Factory(
      Provider<StorePerformanceTopFiftyContract.Model> modelProvider,
      Provider<StorePerformanceTopFiftyContract.View> rootViewProvider,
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
  public StorePerformanceTopFiftyPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static StorePerformanceTopFiftyPresenter provideInstance(
      Provider<StorePerformanceTopFiftyContract.Model> modelProvider,
      Provider<StorePerformanceTopFiftyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Evaluation order is model, then view; if either provider throws, the presenter is never
    // built and no field provider runs.
    StorePerformanceTopFiftyPresenter instance = new StorePerformanceTopFiftyPresenter(modelProvider.get(), rootViewProvider.get());
    // These field writes follow the constructor, so the constructor cannot use mErrorHandler,
    // mAppManager or mApplication; the writes compile only while the fields are non-private.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    // Last assignment before return; values from all three providers are stored without null
    // checks.
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  public static StorePerformanceTopFiftyPresenter_Factory create(
      Provider<StorePerformanceTopFiftyContract.Model> modelProvider,
      Provider<StorePerformanceTopFiftyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Wraps the providers in a factory without resolving them.
    return new StorePerformanceTopFiftyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static StorePerformanceTopFiftyPresenter newStorePerformanceTopFiftyPresenter(
      StorePerformanceTopFiftyContract.Model model, StorePerformanceTopFiftyContract.View rootView) {
    // Constructor only; the caller must set the three fields if they are needed.
    return new StorePerformanceTopFiftyPresenter(model, rootView);
  }
}
