/*
 * Creates PerformanceWaitConformPreviewPresenter instances from six providers held for the
 * factory's lifetime. get delegates to provideInstance, which builds the presenter from the model
 * and view. It then sets the error handler, application, image loader and app manager through the
 * static methods of PerformanceWaitConformPreviewPresenter_MembersInjector. The presenter
 * constructor therefore runs before any of those four fields holds a value.
 * newPerformanceWaitConformPreviewPresenter offers construction alone, without the field step.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltevik.manager.customer.mvp.contract.PerformanceWaitConformPreviewContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get call returns a new PerformanceWaitConformPreviewPresenter built from the model and view, with its injected fields
 * filled afterwards.
 */
public final class PerformanceWaitConformPreviewPresenter_Factory implements Factory<PerformanceWaitConformPreviewPresenter> {
  private final Provider<PerformanceWaitConformPreviewContract.Model> modelProvider;

  private final Provider<PerformanceWaitConformPreviewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  /**
   * The app manager comes last in this class's parameter lists, after the image loader, so the
   * constructor and create take arguments in that order.
   */
  private final Provider<AppManager> mAppManagerProvider;

  public PerformanceWaitConformPreviewPresenter_Factory(
      Provider<PerformanceWaitConformPreviewContract.Model> modelProvider,
      Provider<PerformanceWaitConformPreviewContract.View> rootViewProvider,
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
   * No caching happens here: every call constructs a new presenter. The objects it receives may
   * still be shared if their providers return the same instance.
   */
  @Override
  public PerformanceWaitConformPreviewPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs with the model and view first, then sets the fields.
   */
  public static PerformanceWaitConformPreviewPresenter provideInstance(
      Provider<PerformanceWaitConformPreviewContract.Model> modelProvider,
      Provider<PerformanceWaitConformPreviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model is fetched before the view by left-to-right argument evaluation. The four setter
    // calls that follow fetch their values in the order listed, ending with the app manager.
    PerformanceWaitConformPreviewPresenter instance = new PerformanceWaitConformPreviewPresenter(modelProvider.get(), rootViewProvider.get());
    PerformanceWaitConformPreviewPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PerformanceWaitConformPreviewPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PerformanceWaitConformPreviewPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PerformanceWaitConformPreviewPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PerformanceWaitConformPreviewPresenter_Factory create(
      Provider<PerformanceWaitConformPreviewContract.Model> modelProvider,
      Provider<PerformanceWaitConformPreviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Wraps the six providers without calling any of them; nothing is fetched until get.
    return new PerformanceWaitConformPreviewPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs only; the four fields left for injection remain null on the returned presenter.
   */
  public static PerformanceWaitConformPreviewPresenter newPerformanceWaitConformPreviewPresenter(PerformanceWaitConformPreviewContract.Model model, PerformanceWaitConformPreviewContract.View rootView) {
    return new PerformanceWaitConformPreviewPresenter(model, rootView);
  }
}
