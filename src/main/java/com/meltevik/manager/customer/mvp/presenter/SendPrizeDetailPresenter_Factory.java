/*
 * Builds SendPrizeDetailPresenter objects with all dependencies set. The six providers are kept
 * from the constructor or create, and every get() passes them to provideInstance. provideInstance
 * constructs the presenter from the model and view, then sets the error handler, application,
 * image loader and app manager through the static setters of
 * SendPrizeDetailPresenter_MembersInjector. newSendPrizeDetailPresenter performs only the
 * constructor step.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;

import com.meltevik.manager.customer.mvp.contract.PrizeSendDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SendPrizeDetailPresenter_Factory implements Factory<SendPrizeDetailPresenter> {
  private final Provider<PrizeSendDetailContract.Model> modelProvider;

  private final Provider<PrizeSendDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SendPrizeDetailPresenter_Factory(
      Provider<PrizeSendDetailContract.Model> modelProvider,
      Provider<PrizeSendDetailContract.View> rootViewProvider,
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
  public SendPrizeDetailPresenter get() {
    // Each call asks every provider again; whether the same model, view or handler comes back
    // depends on how those providers are scoped, not on this factory.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static SendPrizeDetailPresenter provideInstance(
      Provider<PrizeSendDetailContract.Model> modelProvider,
      Provider<PrizeSendDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Model and view arrive through the constructor, while the other four values are assigned only
    // after it returns, so the constructor body still sees those fields unset.
    SendPrizeDetailPresenter instance = new SendPrizeDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Same order as SendPrizeDetailPresenter_MembersInjector.injectMembers, so building here and
    // injecting there leave the presenter in the same state.
    SendPrizeDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SendPrizeDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SendPrizeDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SendPrizeDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no presenter is built until get() is called.
   */
  public static SendPrizeDetailPresenter_Factory create(
      Provider<PrizeSendDetailContract.Model> modelProvider,
      Provider<PrizeSendDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SendPrizeDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * None of the four field setters run here; a caller using this path must assign mErrorHandler,
   * mApplication, mImageLoader and mAppManager itself, for example through the members injector.
   */
  public static SendPrizeDetailPresenter newSendPrizeDetailPresenter(
      PrizeSendDetailContract.Model model, PrizeSendDetailContract.View rootView) {
    return new SendPrizeDetailPresenter(model, rootView);
  }
}
