/*
 * Builds PerformanceWaitConfirmSearchPresenter objects for the injection graph from six stored
 * providers. get hands all six to provideInstance. That method calls the presenter constructor
 * with the model and view, then passes each remaining provider's value to the static setters of
 * PerformanceWaitConfirmSearchPresenter_MembersInjector. Because construction comes first, the
 * four injected fields are still null while the constructor runs.
 * newPerformanceWaitConfirmSearchPresenter skips the second step.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltevik.manager.customer.mvp.contract.PerformanceWaitConfirmSearchContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get call returns a new PerformanceWaitConfirmSearchPresenter built from the model and view, with its injected fields
 * filled afterwards.
 */
public final class PerformanceWaitConfirmSearchPresenter_Factory implements Factory<PerformanceWaitConfirmSearchPresenter> {
  /**
   * The first two providers feed the constructor; the other four feed fields that are set after
   * the constructor returns.
   */
  private final Provider<PerformanceWaitConfirmSearchContract.Model> modelProvider;

  private final Provider<PerformanceWaitConfirmSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public PerformanceWaitConfirmSearchPresenter_Factory(
      Provider<PerformanceWaitConfirmSearchContract.Model> modelProvider,
      Provider<PerformanceWaitConfirmSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  /**
   * Each call goes through provideInstance. Whether the model, view and other values are new or
   * shared objects is decided by how each provider was bound, not here.
   */
  @Override
  public PerformanceWaitConfirmSearchPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  /**
   * Constructs with the model and view first, then sets the fields.
   */
  public static PerformanceWaitConfirmSearchPresenter provideInstance(
      Provider<PerformanceWaitConfirmSearchContract.Model> modelProvider,
      Provider<PerformanceWaitConfirmSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    // Java evaluates the arguments left to right, so the model provider is asked before the view
    // provider. The fields below are set only after the constructor has returned.
    PerformanceWaitConfirmSearchPresenter instance = new PerformanceWaitConfirmSearchPresenter(modelProvider.get(), rootViewProvider.get());
    PerformanceWaitConfirmSearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PerformanceWaitConfirmSearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PerformanceWaitConfirmSearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PerformanceWaitConfirmSearchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor, and the argument order here must match what callers pass.
   * The distinct Provider types make a swapped pair fail to compile.
   */
  public static PerformanceWaitConfirmSearchPresenter_Factory create(
      Provider<PerformanceWaitConfirmSearchContract.Model> modelProvider,
      Provider<PerformanceWaitConfirmSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new PerformanceWaitConfirmSearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  /**
   * Returns a presenter with only the model and view set. mErrorHandler, mAppManager, mApplication
   * and mImageLoader stay unset until a caller runs the members injector or its static methods on
   * it.
   */
  public static PerformanceWaitConfirmSearchPresenter newPerformanceWaitConfirmSearchPresenter(PerformanceWaitConfirmSearchContract.Model model, PerformanceWaitConfirmSearchContract.View rootView) {
    return new PerformanceWaitConfirmSearchPresenter(model, rootView);
  }
}
