/*
 * Creates an ExpandCommissionCooperationPresenter on each get(): model and view go to the
 * constructor, then the error handler, Application, image loader and app manager are written into
 * its fields. Nothing is cached, so sharing one presenter needs a memoizing wrapper such as
 * DoubleCheck.provider. create builds the factory; newExpandCommissionCooperationPresenter builds
 * a presenter with no injected fields.
 */
package com.meltevik.module_list.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_list.mvp.contract.ExpandCommissionCooperationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link ExpandCommissionCooperationPresenter}. It builds the presenter from the model and root view, then sets
 * its injected fields (mErrorHandler, mApplication, mImageLoader, mAppManager) after the constructor has run.
 */
public final class ExpandCommissionCooperationPresenter_Factory implements Factory<ExpandCommissionCooperationPresenter> {
  private final Provider<ExpandCommissionCooperationContract.Model> modelProvider;

  private final Provider<ExpandCommissionCooperationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public ExpandCommissionCooperationPresenter_Factory(
      Provider<ExpandCommissionCooperationContract.Model> modelProvider,
      Provider<ExpandCommissionCooperationContract.View> rootViewProvider,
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
  public ExpandCommissionCooperationPresenter get() {
    // A fresh presenter each time, with every provider read again.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ExpandCommissionCooperationPresenter provideInstance(
      Provider<ExpandCommissionCooperationContract.Model> modelProvider,
      Provider<ExpandCommissionCooperationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Model is fetched before view. The constructor finishes before the four field assignments
    // below, so code in it cannot use those fields.
    ExpandCommissionCooperationPresenter instance = new ExpandCommissionCooperationPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are assigned directly, so they must stay non-private and non-final; provider
    // results are stored without a null check.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  /**
   * Argument order mirrors the constructor, with the model and view first and then the four field
   * providers in assignment order.
   */
  public static ExpandCommissionCooperationPresenter_Factory create(
      Provider<ExpandCommissionCooperationContract.Model> modelProvider,
      Provider<ExpandCommissionCooperationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ExpandCommissionCooperationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips the field injection done in provideInstance; only the constructor runs.
   */
  public static ExpandCommissionCooperationPresenter newExpandCommissionCooperationPresenter(
      ExpandCommissionCooperationContract.Model model, ExpandCommissionCooperationContract.View rootView) {
    return new ExpandCommissionCooperationPresenter(model, rootView);
  }
}
