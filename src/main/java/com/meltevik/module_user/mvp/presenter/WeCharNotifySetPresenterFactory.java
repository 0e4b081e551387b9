/*
 * Assembles WeCharNotifySetPresenter objects for dependency injection from six providers. The
 * MessageInfoContract model and view feed the constructor, and
 * WeCharNotifySetPresenterMembersInjector writes the error handler, application, image loader and
 * app manager into its fields. The providers are stored once and queried on each get, so every
 * call yields a new presenter. The static provideWeCharNotifySetPresenter holds the assembly logic
 * and works without a factory instance.
 */
package com.meltevik.module_user.mvp.presenter;

import android.app.Application;

import com.meltevik.module_user.mvp.contract.MessageInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeCharNotifySetPresenterFactory implements Factory<WeCharNotifySetPresenter> {
  private final Provider<MessageInfoContract.Model> modelProvider;

  private final Provider<MessageInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * This constructor, create and the static builder all take the providers in the same positional
   * order, so adding a dependency means updating all three signatures and call sites together.
   */
  public WeCharNotifySetPresenterFactory(
      Provider<MessageInfoContract.Model> modelProvider,
      Provider<MessageInfoContract.View> rootViewProvider,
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
  public WeCharNotifySetPresenter get() {
    // Each call queries all six providers again and builds a fresh presenter; the factory keeps no
    // instance.
    return provideWeCharNotifySetPresenter(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static WeCharNotifySetPresenterFactory create(Provider<MessageInfoContract.Model> modelProvider,
      Provider<MessageInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WeCharNotifySetPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static WeCharNotifySetPresenter provideWeCharNotifySetPresenter(
      Provider<MessageInfoContract.Model> modelProvider,
      Provider<MessageInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Constructor arguments are taken first. The four field values are written only after the
    // presenter exists, so its constructor body cannot use them.
    WeCharNotifySetPresenter instance = new WeCharNotifySetPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is queried just before its field is written. If one throws, the exception
    // leaves this method, so the partly filled presenter is never returned.
    WeCharNotifySetPresenterMembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WeCharNotifySetPresenterMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WeCharNotifySetPresenterMembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WeCharNotifySetPresenterMembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
