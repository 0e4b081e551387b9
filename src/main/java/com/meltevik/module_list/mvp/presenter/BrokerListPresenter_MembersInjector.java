/*
 * Fills the four injected fields of a BrokerListPresenter that already exists. injectMembers pulls
 * one value from each stored provider and passes it to the matching static setter, in the order
 * error handler, Application, ImageLoader, AppManager. BrokerListPresenter_Factory calls the same
 * setters right after construction, so both paths leave the presenter with the same fields filled.
 */
package com.meltevik.module_list.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BrokerListPresenter_MembersInjector implements MembersInjector<BrokerListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BrokerListPresenter_MembersInjector(
      Provider<RxErrorHandler>  mErrorHandlerProvider, 
      Provider<Application>  mApplicationProvider, 
      Provider<ImageLoader>  mImageLoaderProvider, 
      Provider<AppManager>  mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<BrokerListPresenter> create(
      Provider<RxErrorHandler>  mErrorHandlerProvider, 
      Provider<Application>  mApplicationProvider, 
      Provider<ImageLoader>  mImageLoaderProvider, 
      Provider<AppManager>  mAppManagerProvider) {
    return new BrokerListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(BrokerListPresenter instance) {
    // Every provider is queried again on each call, so injecting the same presenter twice can swap
    // in different objects when a provider hands out new ones.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Each setter is a plain field write without checks, so a null argument is stored as is and
   * later calls overwrite earlier values.
   */
  public static void injectMErrorHandler(BrokerListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(BrokerListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(BrokerListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(BrokerListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
