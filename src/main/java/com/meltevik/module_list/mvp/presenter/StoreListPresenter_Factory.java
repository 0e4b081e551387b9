/*
 * Produces StoreListPresenter objects from six providers. The model and view feed the constructor,
 * and the error handler, application, image loader and app manager are then passed to the matching
 * StoreListPresenter_MembersInjector methods. get forwards the stored providers to the static
 * provideInstance, so each get constructs a new presenter and calls get once on each provider.
 * create is a static alternative to the constructor for making the factory. newStoreListPresenter
 * builds a presenter without touching the providers or the four fields.
 */
package com.meltevik.module_list.mvp.presenter;

import android.app.Application;

import com.meltevik.module_list.mvp.contract.StoreListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreListPresenter_Factory implements Factory<StoreListPresenter> {
  private final Provider<StoreListContract.Model> modelProvider;

  private final Provider<StoreListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Parameters follow the order model, view, error handler, application, image loader, app
   * manager, and create and provideInstance use the same order.
   */
  public StoreListPresenter_Factory(Provider<StoreListContract.Model> modelProvider,
      Provider<StoreListContract.View> rootViewProvider,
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
  public StoreListPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The four values are handed over after construction, in the order error handler, application,
   * image loader, app manager, so none of them reaches the presenter's constructor. A provider
   * that throws aborts the sequence, and nothing is returned.
   */
  public static StoreListPresenter provideInstance(Provider<StoreListContract.Model> modelProvider,
      Provider<StoreListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    StoreListPresenter instance = new StoreListPresenter(modelProvider.get(), rootViewProvider.get());
    StoreListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StoreListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StoreListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StoreListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static StoreListPresenter_Factory create(
      Provider<StoreListContract.Model> modelProvider,
      Provider<StoreListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StoreListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only the model and view reach the returned presenter; this method passes none of the four
   * other values to it.
   */
  public static StoreListPresenter newStoreListPresenter(StoreListContract.Model model,
      StoreListContract.View rootView) {
    return new StoreListPresenter(model, rootView);
  }
}
