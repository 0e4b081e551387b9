/*
 * Sets the four injected fields of an existing UpLoadAgainEvidencePresenter. injectMembers asks
 * each provider for one value and hands it to the matching static setter.
 * UpLoadAgainEvidencePresenter_Factory calls the same setters right after it constructs a
 * presenter, so a change to a field name affects both classes.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpLoadAgainEvidencePresenter_MembersInjector
    implements MembersInjector<UpLoadAgainEvidencePresenter> {
  /**
   * Resolved lazily, once per injectMembers call.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UpLoadAgainEvidencePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<UpLoadAgainEvidencePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Stores the providers without calling them.
    return new UpLoadAgainEvidencePresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(UpLoadAgainEvidencePresenter instance) {
    // Matches the order used by the factory. Calling this twice reads the providers again and may
    // overwrite the fields with different objects.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      UpLoadAgainEvidencePresenter instance, RxErrorHandler mErrorHandler) {
    // A direct assignment, so the presenter's mErrorHandler must be visible from this package;
    // null is stored as is.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      UpLoadAgainEvidencePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      UpLoadAgainEvidencePresenter instance, ImageLoader mImageLoader) {
    // Sets the presenter's image loader, which the two-field presenters in this package do not
    // inject.
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      UpLoadAgainEvidencePresenter instance, AppManager mAppManager) {
    // Same direct-write rule as the other setters: mAppManager must not be private.
    instance.mAppManager = mAppManager;
  }
}
