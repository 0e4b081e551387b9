/*
 * Produces CommissionDetailPresenter objects by combining constructor injection with field
 * injection. Six providers are held: the model and view feed the constructor, and the error
 * handler, Application, ImageLoader and AppManager are written afterwards through
 * CommissionDetailPresenter_MembersInjector's static setters. get() and the static provideInstance
 * share one build path, create() is the static way to obtain the factory, and
 * newCommissionDetailPresenter builds a presenter with only its model and view.
 */
package com.meltevik.module_list.mvp.presenter;

import android.app.Application;

import com.meltevik.module_list.mvp.contract.CommissionDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The providers are stored rather than their values, so each presenter built by get() reads fresh
 * values at build time.
 */
public final class CommissionDetailPresenter_Factory implements Factory<CommissionDetailPresenter> {
  private final Provider<CommissionDetailContract.Model> modelProvider;
  private final Provider<CommissionDetailContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public CommissionDetailPresenter_Factory(
      Provider<CommissionDetailContract.Model>  modelProvider, 
      Provider<CommissionDetailContract.View>  rootViewProvider, 
      Provider<RxErrorHandler>  mErrorHandlerProvider, 
      Provider<Application>  mApplicationProvider, 
      Provider<ImageLoader>  mImageLoaderProvider, 
      Provider<AppManager>  mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Passes the stored providers to provideInstance so that this path and direct static calls build
   * the presenter identically.
   */
  @Override
  public CommissionDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static CommissionDetailPresenter provideInstance(
      Provider<CommissionDetailContract.Model>  modelProvider, 
      Provider<CommissionDetailContract.View>  rootViewProvider, 
      Provider<RxErrorHandler>  mErrorHandlerProvider, 
      Provider<Application>  mApplicationProvider, 
      Provider<ImageLoader>  mImageLoaderProvider, 
      Provider<AppManager>  mAppManagerProvider) {
    // The constructor receives only model and view, so the four injected fields are still unset
    // while it runs. They are filled immediately afterwards, error handler first and AppManager
    // last, and if any provider throws, no presenter is returned.
    CommissionDetailPresenter instance = new CommissionDetailPresenter(modelProvider.get(), rootViewProvider.get());
    CommissionDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CommissionDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CommissionDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CommissionDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CommissionDetailPresenter_Factory create(
      Provider<CommissionDetailContract.Model>  modelProvider, 
      Provider<CommissionDetailContract.View>  rootViewProvider, 
      Provider<RxErrorHandler>  mErrorHandlerProvider, 
      Provider<Application>  mApplicationProvider, 
      Provider<ImageLoader>  mImageLoaderProvider, 
      Provider<AppManager>  mAppManagerProvider) {
    return new CommissionDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips all four field setters, so mErrorHandler, mApplication, mImageLoader and mAppManager
   * remain unset unless the caller assigns them.
   */
  public static CommissionDetailPresenter newCommissionDetailPresenter(CommissionDetailContract.Model model, CommissionDetailContract.View rootView) {
    return new CommissionDetailPresenter(model, rootView);
  }
}
