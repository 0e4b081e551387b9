/*
 * Assigns the four framework dependencies of an already constructed BackMoneyOrderSubmitPresenter.
 * injectMembers pulls one value from each stored provider and passes it to a static setter, which
 * writes straight into the presenter's field. The order is error handler, application, image
 * loader, then app manager. BackMoneyOrderSubmitPresenter_Factory calls the same static setters
 * right after construction, so both paths set the same fields in the same order. The setters write
 * the fields directly, so those fields must be visible from this package, which both classes
 * share.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BackMoneyOrderSubmitPresenter_MembersInjector implements MembersInjector<BackMoneyOrderSubmitPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
  
  private final Provider<Application> mApplicationProvider;
  
  private final Provider<ImageLoader> mImageLoaderProvider;
  
  private final Provider<AppManager> mAppManagerProvider;

  public BackMoneyOrderSubmitPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<BackMoneyOrderSubmitPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new BackMoneyOrderSubmitPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(BackMoneyOrderSubmitPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The value is stored as given with no null check, so a provider that returns null leaves the
   * field null.
   */
  public static void injectMErrorHandler(BackMoneyOrderSubmitPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(BackMoneyOrderSubmitPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(BackMoneyOrderSubmitPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(BackMoneyOrderSubmitPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
