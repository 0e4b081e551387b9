/*
 * Supplies PerformanceAlreadyConfirmPresenter objects through Dagger's Factory interface. create
 * or the constructor saves six providers, which are used only in get. get delegates to the static
 * provideInstance, which passes the model and view to the constructor. It then pulls the error
 * handler, application, image loader and app manager and assigns them through the static setters
 * of PerformanceAlreadyConfirmPresenter_MembersInjector. newPerformanceAlreadyConfirmPresenter
 * constructs without those four fields.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltevik.manager.customer.mvp.contract.PerformanceAlreadyConfirmContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get call returns a new PerformanceAlreadyConfirmPresenter built from the model and view, with its injected fields
 * filled afterwards.
 */
public final class PerformanceAlreadyConfirmPresenter_Factory implements Factory<PerformanceAlreadyConfirmPresenter> {
  /**
   * The first two providers are for the constructor; the other four are for fields written after
   * it returns.
   */
  private final Provider<PerformanceAlreadyConfirmContract.Model> modelProvider;

  private final Provider<PerformanceAlreadyConfirmContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PerformanceAlreadyConfirmPresenter_Factory(
      Provider<PerformanceAlreadyConfirmContract.Model> modelProvider,
      Provider<PerformanceAlreadyConfirmContract.View> rootViewProvider,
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
  public PerformanceAlreadyConfirmPresenter get() {
    // Returns a new presenter per call, asking each provider again. Whether the supplied objects
    // are shared depends on the providers' own scoping.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs with the model and view first, then sets the fields.
   */
  public static PerformanceAlreadyConfirmPresenter provideInstance(
      Provider<PerformanceAlreadyConfirmContract.Model> modelProvider,
      Provider<PerformanceAlreadyConfirmContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Model then view, in constructor order. When the constructor body executes, this method has
    // not yet written any of the injected fields.
    PerformanceAlreadyConfirmPresenter instance = new PerformanceAlreadyConfirmPresenter(modelProvider.get(), rootViewProvider.get());
    PerformanceAlreadyConfirmPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PerformanceAlreadyConfirmPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PerformanceAlreadyConfirmPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    // The factory injects in the order error handler, application, image loader, app manager,
    // while injectMembers uses error handler, app manager, application, image loader. Each setter
    // writes one field, so the difference lies only in provider call order.
    PerformanceAlreadyConfirmPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling any of them.
   */
  public static PerformanceAlreadyConfirmPresenter_Factory create(
      Provider<PerformanceAlreadyConfirmContract.Model> modelProvider,
      Provider<PerformanceAlreadyConfirmContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PerformanceAlreadyConfirmPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructor only. The four fields keep whatever the constructor leaves, so callers that need
   * them must run member injection afterwards.
   */
  public static PerformanceAlreadyConfirmPresenter newPerformanceAlreadyConfirmPresenter(PerformanceAlreadyConfirmContract.Model model, PerformanceAlreadyConfirmContract.View rootView) {
    return new PerformanceAlreadyConfirmPresenter(model, rootView);
  }
}
