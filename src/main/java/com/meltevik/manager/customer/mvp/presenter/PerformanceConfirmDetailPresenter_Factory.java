/*
 * Produces PerformanceConfirmDetailPresenter instances for a Dagger graph through the Factory
 * interface. create or the constructor only stores six providers. get passes them to the static
 * provideInstance, which builds the presenter from the model and view. It then assigns the error
 * handler, application, image loader and app manager with the static setters of
 * PerformanceConfirmDetailPresenter_MembersInjector. newPerformanceConfirmDetailPresenter leaves
 * those four fields out.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltevik.manager.customer.mvp.contract.PerformanceConfirmDetailContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get call returns a new PerformanceConfirmDetailPresenter built from the model and view, with its injected fields
 * filled afterwards.
 */
public final class PerformanceConfirmDetailPresenter_Factory implements Factory<PerformanceConfirmDetailPresenter> {
  /**
   * The model and view providers go to the constructor; the four that follow are used only for
   * field injection afterwards.
   */
  private final Provider<PerformanceConfirmDetailContract.Model> modelProvider;

  private final Provider<PerformanceConfirmDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PerformanceConfirmDetailPresenter_Factory(
      Provider<PerformanceConfirmDetailContract.Model> modelProvider,
      Provider<PerformanceConfirmDetailContract.View> rootViewProvider,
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
  public PerformanceConfirmDetailPresenter get() {
    // Each call constructs another presenter and calls all six providers again.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs with the model and view first, then sets the fields.
   */
  public static PerformanceConfirmDetailPresenter provideInstance(
      Provider<PerformanceConfirmDetailContract.Model> modelProvider,
      Provider<PerformanceConfirmDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Construction happens before injection, so the constructor cannot rely on this method having
    // set the four fields.
    PerformanceConfirmDetailPresenter instance = new PerformanceConfirmDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // A provider that throws here or below aborts the call, and the constructed instance is
    // dropped without being returned.
    PerformanceConfirmDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PerformanceConfirmDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PerformanceConfirmDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    // Injection order here is error handler, application, image loader, app manager. The members
    // injector uses a different order, which affects only the order in which providers are called.
    PerformanceConfirmDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * No provider is called when the factory is created.
   */
  public static PerformanceConfirmDetailPresenter_Factory create(
      Provider<PerformanceConfirmDetailContract.Model> modelProvider,
      Provider<PerformanceConfirmDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PerformanceConfirmDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Uses the model and view only; the caller is responsible for injecting the four fields if the
   * presenter needs them.
   */
  public static PerformanceConfirmDetailPresenter newPerformanceConfirmDetailPresenter(PerformanceConfirmDetailContract.Model model, PerformanceConfirmDetailContract.View rootView) {
    return new PerformanceConfirmDetailPresenter(model, rootView);
  }
}
