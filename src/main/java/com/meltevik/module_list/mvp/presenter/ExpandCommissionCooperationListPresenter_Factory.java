/*
 * Creates an ExpandCommissionCooperationListPresenter on each get(), reading all six providers
 * again each time, so it caches nothing; a component that wants one presenter wraps it in
 * DoubleCheck.provider. provideInstance does the work for get(), create is the static way to build
 * the factory, and newExpandCommissionCooperationListPresenter builds a presenter without the four
 * field values.
 */
package com.meltevik.module_list.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_list.mvp.contract.ExpandCommissionCooperationListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link ExpandCommissionCooperationListPresenter}. It builds the presenter from the model and root view, then sets
 * its injected fields (mErrorHandler, mApplication, mImageLoader, mAppManager) after the constructor has run.
 */
public final class ExpandCommissionCooperationListPresenter_Factory implements Factory<ExpandCommissionCooperationListPresenter> {
  private final Provider<ExpandCommissionCooperationListContract.Model> modelProvider;

  private final Provider<ExpandCommissionCooperationListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none is read until get().
   */
  public ExpandCommissionCooperationListPresenter_Factory(
      Provider<ExpandCommissionCooperationListContract.Model> modelProvider,
      Provider<ExpandCommissionCooperationListContract.View> rootViewProvider,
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
  public ExpandCommissionCooperationListPresenter get() {
    // Example: two get() calls give two distinct presenters, each with its own model and view
    // unless those providers are memoized.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ExpandCommissionCooperationListPresenter provideInstance(
      Provider<ExpandCommissionCooperationListContract.Model> modelProvider,
      Provider<ExpandCommissionCooperationListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model is requested before the view. The constructor runs before the four fields below
    // are set, so it cannot rely on them.
    ExpandCommissionCooperationListPresenter instance = new ExpandCommissionCooperationListPresenter(modelProvider.get(), rootViewProvider.get());
    // Direct assignment needs these presenter fields to be non-private and non-final; a null from
    // a provider is stored as is, with no check.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  /**
   * Parameter order must match the constructor: model, view, error handler, Application, image
   * loader, app manager.
   */
  public static ExpandCommissionCooperationListPresenter_Factory create(
      Provider<ExpandCommissionCooperationListContract.Model> modelProvider,
      Provider<ExpandCommissionCooperationListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ExpandCommissionCooperationListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The presenter returned here keeps the four injected fields as its constructor left them, since
   * no provider is involved.
   */
  public static ExpandCommissionCooperationListPresenter newExpandCommissionCooperationListPresenter(
      ExpandCommissionCooperationListContract.Model model, ExpandCommissionCooperationListContract.View rootView) {
    return new ExpandCommissionCooperationListPresenter(model, rootView);
  }
}
