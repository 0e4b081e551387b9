/*
 * Fills the four injected fields of a BackMoneyDetailPresenter that already exists. On each call,
 * injectMembers asks every stored provider for one value and passes it to the matching static
 * setter. BackMoneyDetailPresenter_Factory calls the same setters directly after it constructs a
 * presenter. Each setter assigns a field of the presenter directly, so those fields must stay
 * visible to this package.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets mErrorHandler, mApplication, mImageLoader, mAppManager on a BackMoneyDetailPresenter that already exists.
 */
public final class BackMoneyDetailPresenter_MembersInjector implements MembersInjector<BackMoneyDetailPresenter> {
  /**
   * Held without being called, and each injectMembers call queries every provider anew.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BackMoneyDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<BackMoneyDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BackMoneyDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(BackMoneyDetailPresenter instance) {
    // The order error handler, application, image loader, app manager matches the factory's. A
    // provider that throws stops the sequence and leaves the later fields unset.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(BackMoneyDetailPresenter instance, RxErrorHandler mErrorHandler) {
    // Plain assignment with no null check, so a null argument simply overwrites the field with
    // null.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(BackMoneyDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(BackMoneyDetailPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(BackMoneyDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
