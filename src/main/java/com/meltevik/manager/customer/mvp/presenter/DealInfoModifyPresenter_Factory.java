/*
 * Builds DealInfoModifyPresenter objects for Dagger. get forwards its six stored providers to the
 * static provideInstance, which calls the presenter constructor with the model and view. It then
 * sets the error handler, application, image loader and app manager via the static setters of
 * DealInfoModifyPresenter_MembersInjector. This path therefore has not set those four fields while
 * the constructor runs.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltevik.manager.customer.mvp.contract.DealInfoModifyContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get call returns a new DealInfoModifyPresenter built from the model and view, with its injected fields
 * filled afterwards.
 */
public final class DealInfoModifyPresenter_Factory implements Factory<DealInfoModifyPresenter> {
  /**
   * None of the providers is queried at construction, and each is read once per get.
   */
  private final Provider<DealInfoModifyContract.Model> modelProvider;

  private final Provider<DealInfoModifyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * create and provideInstance repeat this argument order. The distinct Provider types make the
   * compiler reject a swapped argument.
   */
  public DealInfoModifyPresenter_Factory(
      Provider<DealInfoModifyContract.Model> modelProvider,
      Provider<DealInfoModifyContract.View> rootViewProvider,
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
  public DealInfoModifyPresenter get() {
    // Each get builds a distinct presenter through provideInstance. Whether dependencies are
    // shared depends entirely on what the providers return.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs with the model and view first, then sets the fields.
   */
  public static DealInfoModifyPresenter provideInstance(
      Provider<DealInfoModifyContract.Model> modelProvider,
      Provider<DealInfoModifyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model and view go to the constructor first, and the four field values are fetched only
    // after it returns.
    DealInfoModifyPresenter instance = new DealInfoModifyPresenter(modelProvider.get(), rootViewProvider.get());
    // If any provider below throws, the partly filled presenter is discarded instead of returned.
    DealInfoModifyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DealInfoModifyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DealInfoModifyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DealInfoModifyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static DealInfoModifyPresenter_Factory create(
      Provider<DealInfoModifyContract.Model> modelProvider,
      Provider<DealInfoModifyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Creates the factory without resolving any provider.
    return new DealInfoModifyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static DealInfoModifyPresenter newDealInfoModifyPresenter(DealInfoModifyContract.Model model, DealInfoModifyContract.View rootView) {
    // Bypasses field injection, so this method returns a presenter with none of the four injected
    // fields set.
    return new DealInfoModifyPresenter(model, rootView);
  }
}
