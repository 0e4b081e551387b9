/*
 * Assigns four dependency fields on an already constructed ReBackMoneyOrderSubmitPresenter,
 * implementing Dagger's MembersInjector. The constructor stores providers for the error handler,
 * application, image loader and app manager without calling them. injectMembers draws one value
 * from each provider and writes it through a static setter. The factory for this presenter calls
 * the same static setters, so both creation paths assign the same four fields.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets mErrorHandler, mApplication, mImageLoader, mAppManager on a ReBackMoneyOrderSubmitPresenter that already exists.
 */
public final class ReBackMoneyOrderSubmitPresenter_MembersInjector implements MembersInjector<ReBackMoneyOrderSubmitPresenter> {
  /**
   * The providers are stored and asked anew on every injectMembers call, rather than their results
   * being remembered. Two presenters share a value only if the provider hands back the same
   * object.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ReBackMoneyOrderSubmitPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Nothing is validated here. A null provider stays stored until injectMembers dereferences it
    // and throws a NullPointerException.
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ReBackMoneyOrderSubmitPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ReBackMoneyOrderSubmitPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ReBackMoneyOrderSubmitPresenter instance) {
    // The order is fixed and there is no undo. A failing get leaves the fields set before it
    // already assigned and the following fields untouched.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ReBackMoneyOrderSubmitPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ReBackMoneyOrderSubmitPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ReBackMoneyOrderSubmitPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ReBackMoneyOrderSubmitPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
