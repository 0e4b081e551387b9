/*
 * Assigns the error handler, Application, ImageLoader and AppManager fields of an existing
 * CommissionDetailPresenter. injectMembers reads each value from its provider and hands it to a
 * static setter. CommissionDetailPresenter_Factory reuses those setters after construction, so
 * presenters built either way end up with the same four fields filled in the same order.
 */
package com.meltevik.module_list.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommissionDetailPresenter_MembersInjector implements MembersInjector<CommissionDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CommissionDetailPresenter_MembersInjector(
      Provider<RxErrorHandler>  mErrorHandlerProvider, 
      Provider<Application>  mApplicationProvider, 
      Provider<ImageLoader>  mImageLoaderProvider, 
      Provider<AppManager>  mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CommissionDetailPresenter> create(
      Provider<RxErrorHandler>  mErrorHandlerProvider, 
      Provider<Application>  mApplicationProvider, 
      Provider<ImageLoader>  mImageLoaderProvider, 
      Provider<AppManager>  mAppManagerProvider) {
    return new CommissionDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(CommissionDetailPresenter instance) {
    // One value is pulled from each provider per call, so a repeated injection may replace fields
    // with new objects when the provider is unscoped.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the field directly without checking the argument, so null is accepted and replaces any
   * earlier handler.
   */
  public static void injectMErrorHandler(CommissionDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CommissionDetailPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CommissionDetailPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Like the other setters, this needs mAppManager to be non-private in the presenter's package,
   * since it is assigned from this class.
   */
  public static void injectMAppManager(CommissionDetailPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
