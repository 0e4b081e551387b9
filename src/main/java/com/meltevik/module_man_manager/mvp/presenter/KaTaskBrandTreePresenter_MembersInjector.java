/*
 * Writes the error handler, application, image loader and app manager into a
 * KaTaskBrandTreePresenter's fields. injectMembers draws one value from each stored provider and
 * passes it to a static setter. KaTaskBrandTreePresenter_Factory calls the same setters directly
 * after construction, so both routes set the fields in one order.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of KaTaskBrandTreePresenter after it has been built.
 */
public final class KaTaskBrandTreePresenter_MembersInjector implements MembersInjector<KaTaskBrandTreePresenter> {
  /**
   * Stored unchecked; a null provider fails only when injectMembers reaches it.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public KaTaskBrandTreePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Builds the injector and exposes it solely as a MembersInjector.
   */
  public static MembersInjector<KaTaskBrandTreePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new KaTaskBrandTreePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(KaTaskBrandTreePresenter instance) {
    // Each call re-reads all four providers and overwrites the fields. An exception midway leaves
    // the fields assigned before it already updated.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the field directly, which needs package-level access; a null value is accepted and
   * stored.
   */
  public static void injectMErrorHandler(KaTaskBrandTreePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(KaTaskBrandTreePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(KaTaskBrandTreePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Final setter whether called from injectMembers or from the factory.
   */
  public static void injectMAppManager(KaTaskBrandTreePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
