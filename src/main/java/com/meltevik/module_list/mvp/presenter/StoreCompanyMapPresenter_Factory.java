/*
 * Produces StoreCompanyMapPresenter objects from six providers. The model and view go to the
 * constructor, and the error handler, application, image loader and app manager are then written
 * through StoreCompanyMapPresenter_MembersInjector. The instance method get passes its stored
 * providers to the static provideInstance, so every get builds a new presenter and calls get once
 * on each provider. create is a static way to build the factory, while newStoreCompanyMapPresenter
 * calls the constructor alone and leaves the four fields to the caller.
 */
package com.meltevik.module_list.mvp.presenter;

import android.app.Application;

import com.meltevik.module_list.mvp.contract.StoreCompanyMapContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreCompanyMapPresenter_Factory implements Factory<StoreCompanyMapPresenter> {
  private final Provider<StoreCompanyMapContract.Model> modelProvider;

  private final Provider<StoreCompanyMapContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Parameters come in the order model, view, error handler, application, image loader, app
   * manager. create and provideInstance use the same order, and get relies on it when forwarding
   * the fields.
   */
  public StoreCompanyMapPresenter_Factory(Provider<StoreCompanyMapContract.Model> modelProvider,
      Provider<StoreCompanyMapContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StoreCompanyMapPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Construction comes before every field write, so the presenter's constructor sees none of the
   * four injected fields. The writes follow the order error handler, application, image loader,
   * app manager. A provider that throws stops the sequence, and no presenter is returned.
   */
  public static StoreCompanyMapPresenter provideInstance(
      Provider<StoreCompanyMapContract.Model> modelProvider,
      Provider<StoreCompanyMapContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    StoreCompanyMapPresenter instance = new StoreCompanyMapPresenter(modelProvider.get(), rootViewProvider.get());
    StoreCompanyMapPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StoreCompanyMapPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StoreCompanyMapPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StoreCompanyMapPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static StoreCompanyMapPresenter_Factory create(
      Provider<StoreCompanyMapContract.Model> modelProvider,
      Provider<StoreCompanyMapContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StoreCompanyMapPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static StoreCompanyMapPresenter newStoreCompanyMapPresenter(StoreCompanyMapContract.Model model,
      StoreCompanyMapContract.View rootView) {
    return new StoreCompanyMapPresenter(model, rootView);
  }
}
