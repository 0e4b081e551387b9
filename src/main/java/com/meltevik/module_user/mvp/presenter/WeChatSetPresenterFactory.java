/*
 * Assembles WeChatSetPresenter objects for dependency injection from six providers. The
 * WeChatBindContract model and view go to the constructor, and WeChatSetPresenterMembersInjector
 * then fills the error handler, application, image loader and app manager fields. The providers
 * are kept for the factory's lifetime and read afresh on every get, so each call produces a
 * separate presenter. The static provideWeChatSetPresenter carries the assembly steps and can be
 * used without creating a factory.
 */
package com.meltevik.module_user.mvp.presenter;

import android.app.Application;

import com.meltevik.module_user.mvp.contract.WeChatBindContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeChatSetPresenterFactory implements Factory<WeChatSetPresenter> {
  private final Provider<WeChatBindContract.Model> modelProvider;

  private final Provider<WeChatBindContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The provider order here matches create and provideWeChatSetPresenter. Arguments are passed by
   * position, so a new dependency has to be added in the same slot in all three.
   */
  public WeChatSetPresenterFactory(
      Provider<WeChatBindContract.Model> modelProvider,
      Provider<WeChatBindContract.View> rootViewProvider,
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
  public WeChatSetPresenter get() {
    // No presenter is cached. Every call reads all six providers and constructs a new
    // WeChatSetPresenter.
    return provideWeChatSetPresenter(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static WeChatSetPresenterFactory create(Provider<WeChatBindContract.Model> modelProvider,
      Provider<WeChatBindContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WeChatSetPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static WeChatSetPresenter provideWeChatSetPresenter(
      Provider<WeChatBindContract.Model> modelProvider,
      Provider<WeChatBindContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model and view are needed at construction. The remaining four dependencies arrive only
    // afterwards through field writes, so the constructor cannot depend on them.
    WeChatSetPresenter instance = new WeChatSetPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is read just before its field is set. An exception from any of them propagates
    // out, and the half-populated presenter is discarded rather than returned.
    WeChatSetPresenterMembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WeChatSetPresenterMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WeChatSetPresenterMembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WeChatSetPresenterMembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
