/*
 * Supplies PrizeSendPresenter instances built in two steps from six providers. get calls
 * provideInstance, which first constructs the presenter with values from the model and view
 * providers. It then passes error handler, application, image loader and app manager values to the
 * static setters of PrizeSendPresenter_MembersInjector. Until that second step finishes, the four
 * fields hold null, including during the constructor.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltevik.manager.customer.mvp.contract.PrizeSendContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get call returns a new PrizeSendPresenter built from the model and view, with its injected fields
 * filled afterwards.
 */
public final class PrizeSendPresenter_Factory implements Factory<PrizeSendPresenter> {
  /**
   * The model and view providers are read on each get; the remaining four supply fields set after
   * construction.
   */
  private final Provider<PrizeSendContract.Model> modelProvider;

  private final Provider<PrizeSendContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PrizeSendPresenter_Factory(
      Provider<PrizeSendContract.Model> modelProvider,
      Provider<PrizeSendContract.View> rootViewProvider,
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

  /**
   * Every call yields a distinct presenter; whether the values placed in it are new or shared
   * depends on how each provider was bound.
   */
  @Override
  public PrizeSendPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs with the model and view first, then sets the fields.
   */
  public static PrizeSendPresenter provideInstance(
      Provider<PrizeSendContract.Model> modelProvider,
      Provider<PrizeSendContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Arguments are evaluated left to right, so the model is fetched before the view. The setters
    // below each call get on their own provider, in the listed order.
    PrizeSendPresenter instance = new PrizeSendPresenter(modelProvider.get(), rootViewProvider.get());
    PrizeSendPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PrizeSendPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PrizeSendPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PrizeSendPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same effect as the constructor, with the app manager provider taken last.
   */
  public static PrizeSendPresenter_Factory create(
      Provider<PrizeSendContract.Model> modelProvider,
      Provider<PrizeSendContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PrizeSendPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds without the field step, so mErrorHandler, mApplication, mImageLoader and mAppManager
   * stay null on the result until something sets them.
   */
  public static PrizeSendPresenter newPrizeSendPresenter(PrizeSendContract.Model model, PrizeSendContract.View rootView) {
    return new PrizeSendPresenter(model, rootView);
  }
}
