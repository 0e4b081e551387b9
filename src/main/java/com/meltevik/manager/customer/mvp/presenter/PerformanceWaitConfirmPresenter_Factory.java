/*
 * Creates PerformanceWaitConfirmPresenter instances through Dagger's Factory interface. create or
 * the constructor saves six providers, which are read only when get runs. get delegates to the
 * static provideInstance, which calls the constructor with the model and view. It then sets the
 * error handler, app manager, application and image loader through the static setters of
 * PerformanceWaitConfirmPresenter_MembersInjector. newPerformanceWaitConfirmPresenter constructs
 * without them.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltevik.manager.customer.mvp.contract.PerformanceWaitConfirmContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get call returns a new PerformanceWaitConfirmPresenter built from the model and view, with its injected fields
 * filled afterwards.
 */
public final class PerformanceWaitConfirmPresenter_Factory implements Factory<PerformanceWaitConfirmPresenter> {
  /**
   * The first two providers feed the constructor and the last four feed field injection, in the
   * order error handler, app manager, application, image loader.
   */
  private final Provider<PerformanceWaitConfirmContract.Model> modelProvider;

  private final Provider<PerformanceWaitConfirmContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public PerformanceWaitConfirmPresenter_Factory(
      Provider<PerformanceWaitConfirmContract.Model> modelProvider,
      Provider<PerformanceWaitConfirmContract.View> rootViewProvider,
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

  @Override
  public PerformanceWaitConfirmPresenter get() {
    // Returns a new presenter on each call, asking every provider again.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  /**
   * Constructs with the model and view first, then sets the fields.
   */
  public static PerformanceWaitConfirmPresenter provideInstance(
      Provider<PerformanceWaitConfirmContract.Model> modelProvider,
      Provider<PerformanceWaitConfirmContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    // The model is fetched before the view. While the constructor runs, this method has set none
    // of the four fields.
    PerformanceWaitConfirmPresenter instance = new PerformanceWaitConfirmPresenter(modelProvider.get(), rootViewProvider.get());
    // Any exception from a provider here or below propagates out, and the constructed instance is
    // not returned.
    PerformanceWaitConfirmPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PerformanceWaitConfirmPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PerformanceWaitConfirmPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PerformanceWaitConfirmPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static PerformanceWaitConfirmPresenter_Factory create(
      Provider<PerformanceWaitConfirmContract.Model> modelProvider,
      Provider<PerformanceWaitConfirmContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    // Stores the providers; nothing is resolved until get.
    return new PerformanceWaitConfirmPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  /**
   * Skips field injection, so the four fields stay as the constructor leaves them until a caller
   * injects them.
   */
  public static PerformanceWaitConfirmPresenter newPerformanceWaitConfirmPresenter(PerformanceWaitConfirmContract.Model model, PerformanceWaitConfirmContract.View rootView) {
    return new PerformanceWaitConfirmPresenter(model, rootView);
  }
}
