/*
 * Creates StorePerformanceDetailPresenter objects from five providers. get() delegates to
 * provideInstance, which builds the presenter from the resolved contract model and view and then
 * assigns the resolved error handler, app manager and Application to its fields, in that order.
 * Each call queries every provider again and returns a separate presenter.
 */
package com.meltevik.module_performance.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_performance.mvp.contract.StorePerformanceDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link StorePerformanceDetailPresenter}. It builds the presenter from the model and root view, then sets
 * its injected fields (mErrorHandler, mAppManager, mApplication) after the constructor has run.
 */
public final class StorePerformanceDetailPresenter_Factory implements Factory<StorePerformanceDetailPresenter> {
  /**
   * Constructor input together with rootViewProvider; these two values are all the presenter has
   * while its constructor runs.
   */
  private final Provider<StorePerformanceDetailContract.Model> modelProvider;

  private final Provider<StorePerformanceDetailContract.View> rootViewProvider;

  /**
   * First of the three field providers, used only after the presenter exists.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public StorePerformanceDetailPresenter_Factory(
      Provider<StorePerformanceDetailContract.Model> modelProvider,
      Provider<StorePerformanceDetailContract.View> rootViewProvider,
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
  public StorePerformanceDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static StorePerformanceDetailPresenter provideInstance(
      Provider<StorePerformanceDetailContract.Model> modelProvider,
      Provider<StorePerformanceDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The model provider is called before the view provider, since Java evaluates arguments left
    // to right; an exception from either aborts the build with no fields set.
    StorePerformanceDetailPresenter instance = new StorePerformanceDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Direct assignment needs the field to be non-private and visible here; the value is stored
    // without a check, null included.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    // Written last; the presenter leaves this method only once all three fields hold provider
    // values.
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  public static StorePerformanceDetailPresenter_Factory create(
      Provider<StorePerformanceDetailContract.Model> modelProvider,
      Provider<StorePerformanceDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new StorePerformanceDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static StorePerformanceDetailPresenter newStorePerformanceDetailPresenter(
      StorePerformanceDetailContract.Model model, StorePerformanceDetailContract.View rootView) {
    // Constructs the presenter without field injection, leaving the three field dependencies for
    // the caller.
    return new StorePerformanceDetailPresenter(model, rootView);
  }
}
