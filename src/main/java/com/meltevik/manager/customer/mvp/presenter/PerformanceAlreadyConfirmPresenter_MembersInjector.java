/*
 * Writes mErrorHandler, mAppManager, mApplication and mImageLoader onto a
 * PerformanceAlreadyConfirmPresenter that is already built. The providers are captured at
 * creation, and each is called once per injectMembers call, with the result handed to a static
 * setter. The factory in this package uses the same setters right after construction.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets mErrorHandler, mAppManager, mApplication, mImageLoader on a PerformanceAlreadyConfirmPresenter that already exists.
 */
public final class PerformanceAlreadyConfirmPresenter_MembersInjector implements MembersInjector<PerformanceAlreadyConfirmPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  /**
   * Parameter order is error handler, app manager, application, image loader. It differs from the
   * factory's order, so callers must match this signature.
   */
  public PerformanceAlreadyConfirmPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    // Nothing is resolved at construction; the providers are invoked only in injectMembers.
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<PerformanceAlreadyConfirmPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new PerformanceAlreadyConfirmPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(PerformanceAlreadyConfirmPresenter instance) {
    // Repeated calls overwrite every field with new provider results.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMErrorHandler(PerformanceAlreadyConfirmPresenter instance, RxErrorHandler mErrorHandler) {
    // Assigns directly with no null check, so a null value is kept. The target field cannot be
    // private, since this class writes it from outside the presenter.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(PerformanceAlreadyConfirmPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(PerformanceAlreadyConfirmPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(PerformanceAlreadyConfirmPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
