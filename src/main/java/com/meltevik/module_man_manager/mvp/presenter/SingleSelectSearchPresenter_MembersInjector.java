/*
 * Sets four fields of an already built SingleSelectSearchPresenter: error handler, application,
 * image loader and app manager. injectMembers gets one value per provider and passes it to the
 * matching static setter. SingleSelectSearchPresenter_Factory uses those setters directly, so
 * either route leaves the presenter in the same state.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of SingleSelectSearchPresenter after it has been built.
 */
public final class SingleSelectSearchPresenter_MembersInjector implements MembersInjector<SingleSelectSearchPresenter> {
  /**
   * These providers are consulted on every injectMembers call, never when the injector is
   * constructed.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public SingleSelectSearchPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SingleSelectSearchPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SingleSelectSearchPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Repeating this on one presenter overwrites all four fields with fresh provider values; prior
   * values are not checked.
   */
  @Override
  public void injectMembers(SingleSelectSearchPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct field write, so mErrorHandler has to be accessible within this package; null is kept as
   * given.
   */
  public static void injectMErrorHandler(SingleSelectSearchPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Static so the factory can call it with no injector object.
   */
  public static void injectMApplication(SingleSelectSearchPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(SingleSelectSearchPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Final field set in both injectMembers and the factory's provideInstance.
   */
  public static void injectMAppManager(SingleSelectSearchPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
