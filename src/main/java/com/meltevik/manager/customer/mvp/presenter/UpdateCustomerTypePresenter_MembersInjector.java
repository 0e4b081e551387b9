/*
 * Assigns the four injected fields of an UpdateCustomerTypePresenter that has already been
 * constructed. injectMembers reads each provider once and passes the result to the static setter
 * for that field. UpdateCustomerTypePresenter_Factory calls these setters directly after
 * construction, so both classes rely on the same field names.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdateCustomerTypePresenter_MembersInjector
    implements MembersInjector<UpdateCustomerTypePresenter> {
  /**
   * Resolved only when injectMembers runs.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UpdateCustomerTypePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<UpdateCustomerTypePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Keeps the providers without reading them.
    return new UpdateCustomerTypePresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(UpdateCustomerTypePresenter instance) {
    // Each call fetches fresh values from the providers, so injecting again can replace what was
    // set before.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      UpdateCustomerTypePresenter instance, RxErrorHandler mErrorHandler) {
    // A direct field write with no null check, which needs mErrorHandler to be visible from this
    // package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      UpdateCustomerTypePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      UpdateCustomerTypePresenter instance, ImageLoader mImageLoader) {
    // Stores the image loader, which this presenter receives in addition to the three fields
    // shared with the simpler presenters.
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      UpdateCustomerTypePresenter instance, AppManager mAppManager) {
    // Like the other setters, this requires a non-private mAppManager field.
    instance.mAppManager = mAppManager;
  }
}
