/*
 * Creates ReWaitSubmitPresenter objects for Dagger. The constructor takes the model and view from
 * their providers. Afterwards four fields (error handler, application, image loader, app manager)
 * are set through ReWaitSubmitPresenter_MembersInjector's static setters. get simply forwards its
 * stored providers to provideInstance. newReWaitSubmitPresenter skips the field step entirely. No
 * presenter is cached here, so each get call builds a new object and reads all six providers.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltevik.manager.customer.mvp.contract.ReWaitSubmitContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get call returns a new ReWaitSubmitPresenter built from the model and view, with its injected fields
 * filled afterwards.
 */
public final class ReWaitSubmitPresenter_Factory implements Factory<ReWaitSubmitPresenter> {
  /**
   * Only the model and view providers reach the constructor. The remaining four are read after
   * construction, one per field.
   */
  private final Provider<ReWaitSubmitContract.Model> modelProvider;

  private final Provider<ReWaitSubmitContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The constructor only stores references. No provider is called until a presenter is requested.
   */
  public ReWaitSubmitPresenter_Factory(
      Provider<ReWaitSubmitContract.Model> modelProvider,
      Provider<ReWaitSubmitContract.View> rootViewProvider,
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
   * Returns a new presenter on every call, because provideInstance always runs new.
   */
  @Override
  public ReWaitSubmitPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs with the model and view first, then sets the fields.
   */
  public static ReWaitSubmitPresenter provideInstance(
      Provider<ReWaitSubmitContract.Model> modelProvider,
      Provider<ReWaitSubmitContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model provider is read before the view provider, since Java evaluates arguments left to
    // right. The constructor cannot use the four injected fields, because they are assigned only
    // after it returns.
    ReWaitSubmitPresenter instance = new ReWaitSubmitPresenter(modelProvider.get(), rootViewProvider.get());
    // Order is error handler, application, image loader, app manager. An exception from any
    // provider propagates, and the half-built presenter is not returned.
    ReWaitSubmitPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ReWaitSubmitPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ReWaitSubmitPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ReWaitSubmitPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Each call returns a new factory holding the given providers, in the same order as the
   * constructor.
   */
  public static ReWaitSubmitPresenter_Factory create(
      Provider<ReWaitSubmitContract.Model> modelProvider,
      Provider<ReWaitSubmitContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ReWaitSubmitPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter with the constructor alone. Its four injected fields are left unset by
   * this method.
   */
  public static ReWaitSubmitPresenter newReWaitSubmitPresenter(ReWaitSubmitContract.Model model, ReWaitSubmitContract.View rootView) {
    return new ReWaitSubmitPresenter(model, rootView);
  }
}
