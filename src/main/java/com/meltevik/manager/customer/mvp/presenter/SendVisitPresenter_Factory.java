/*
 * Produces SendVisitPresenter objects with every dependency in place. The six providers come in
 * through the constructor or create. Each get() hands them to provideInstance, which builds the
 * presenter from the model and view and then assigns the error handler, application, image loader
 * and app manager with the static setters in SendVisitPresenter_MembersInjector.
 * newSendVisitPresenter stops after the constructor.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;

import com.meltevik.manager.customer.mvp.contract.SendVisitContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SendVisitPresenter_Factory implements Factory<SendVisitPresenter> {
  private final Provider<SendVisitContract.Model> modelProvider;

  private final Provider<SendVisitContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SendVisitPresenter_Factory(
      Provider<SendVisitContract.Model> modelProvider,
      Provider<SendVisitContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SendVisitPresenter get() {
    // All six providers are asked again on each call; whether the results are shared depends on
    // their scoping.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static SendVisitPresenter provideInstance(
      Provider<SendVisitContract.Model> modelProvider,
      Provider<SendVisitContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Constructor arguments are fetched first; the four remaining fields stay unset until the
    // lines below run, so the constructor cannot use them.
    SendVisitPresenter instance = new SendVisitPresenter(modelProvider.get(), rootViewProvider.get());
    // Matches the order in SendVisitPresenter_MembersInjector.injectMembers, keeping both ways of
    // building a presenter consistent.
    SendVisitPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SendVisitPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SendVisitPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SendVisitPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Keeps the providers only; nothing is fetched until get().
   */
  public static SendVisitPresenter_Factory create(
      Provider<SendVisitContract.Model> modelProvider,
      Provider<SendVisitContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SendVisitPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field assignment; mErrorHandler, mApplication, mImageLoader and mAppManager must be set
   * separately before use.
   */
  public static SendVisitPresenter newSendVisitPresenter(SendVisitContract.Model model,
      SendVisitContract.View rootView) {
    return new SendVisitPresenter(model, rootView);
  }
}
