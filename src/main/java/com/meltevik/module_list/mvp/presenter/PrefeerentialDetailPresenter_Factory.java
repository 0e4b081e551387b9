/*
 * Creates a PrefeerentialDetailPresenter each time get() is called, using the model and view for
 * the constructor and then setting the error handler, Application, image loader and app manager
 * fields. All six providers are read again on every call and nothing is kept, so one shared
 * presenter needs a wrapper such as DoubleCheck.provider. newPrefeerentialDetailPresenter builds
 * one without those four fields.
 */
package com.meltevik.module_list.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_list.mvp.contract.PrefeerentialDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link PrefeerentialDetailPresenter}. It builds the presenter from the model and root view, then sets
 * its injected fields (mErrorHandler, mApplication, mImageLoader, mAppManager) after the constructor has run.
 */
public final class PrefeerentialDetailPresenter_Factory implements Factory<PrefeerentialDetailPresenter> {
  private final Provider<PrefeerentialDetailContract.Model> modelProvider;

  private final Provider<PrefeerentialDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers; none is called until get().
   */
  public PrefeerentialDetailPresenter_Factory(
      Provider<PrefeerentialDetailContract.Model> modelProvider,
      Provider<PrefeerentialDetailContract.View> rootViewProvider,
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
  public PrefeerentialDetailPresenter get() {
    // Example: calling get() twice yields two presenters, and each also gets fresh model and view
    // objects unless those providers cache them.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static PrefeerentialDetailPresenter provideInstance(
      Provider<PrefeerentialDetailContract.Model> modelProvider,
      Provider<PrefeerentialDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The view is requested after the model. The constructor completes before any of the four
    // fields is assigned, so it must not depend on them.
    PrefeerentialDetailPresenter instance = new PrefeerentialDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Assigned straight into the fields, which therefore cannot be private or final; a null from
    // the provider is stored as is.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  /**
   * Same argument order as the constructor, so providers for the same type cannot be swapped
   * unnoticed only where their types differ.
   */
  public static PrefeerentialDetailPresenter_Factory create(
      Provider<PrefeerentialDetailContract.Model> modelProvider,
      Provider<PrefeerentialDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PrefeerentialDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static PrefeerentialDetailPresenter newPrefeerentialDetailPresenter(
      PrefeerentialDetailContract.Model model, PrefeerentialDetailContract.View rootView) {
    // No field injection happens here, only construction.
    return new PrefeerentialDetailPresenter(model, rootView);
  }
}
