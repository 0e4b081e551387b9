/*
 * Produces PrizeSendFragmentPresenter objects from a model provider, a view provider and four
 * providers for fields. get forwards to provideInstance, which constructs the presenter from the
 * model and view. It then fills the error handler, application, image loader and app manager by
 * calling the static setters of PrizeSendFragmentPresenter_MembersInjector. Fields set this way
 * are absent during the constructor. newPrizeSendFragmentPresenter builds the presenter without
 * setting them.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltevik.manager.customer.mvp.contract.PrizeSendFragmentContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get call returns a new PrizeSendFragmentPresenter built from the model and view, with its injected fields
 * filled afterwards.
 */
public final class PrizeSendFragmentPresenter_Factory implements Factory<PrizeSendFragmentPresenter> {
  /**
   * Feeds the constructor's first argument and is asked for a value once per get call.
   */
  private final Provider<PrizeSendFragmentContract.Model> modelProvider;

  private final Provider<PrizeSendFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PrizeSendFragmentPresenter_Factory(
      Provider<PrizeSendFragmentContract.Model> modelProvider,
      Provider<PrizeSendFragmentContract.View> rootViewProvider,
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
   * Returns a new presenter each time; the scope of the supplied objects rests with their
   * providers.
   */
  @Override
  public PrizeSendFragmentPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs with the model and view first, then sets the fields.
   */
  public static PrizeSendFragmentPresenter provideInstance(
      Provider<PrizeSendFragmentContract.Model> modelProvider,
      Provider<PrizeSendFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor receives only the model and view. Anything it does with mErrorHandler,
    // mApplication, mImageLoader or mAppManager sees null, because the four calls below run after
    // it returns.
    PrizeSendFragmentPresenter instance = new PrizeSendFragmentPresenter(modelProvider.get(), rootViewProvider.get());
    PrizeSendFragmentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PrizeSendFragmentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PrizeSendFragmentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PrizeSendFragmentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers unread, in the constructor's parameter order with the app manager last.
   */
  public static PrizeSendFragmentPresenter_Factory create(
      Provider<PrizeSendFragmentContract.Model> modelProvider,
      Provider<PrizeSendFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PrizeSendFragmentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter directly, so the caller must set the four injected fields itself, for
   * example through the static setters of PrizeSendFragmentPresenter_MembersInjector.
   */
  public static PrizeSendFragmentPresenter newPrizeSendFragmentPresenter(PrizeSendFragmentContract.Model model, PrizeSendFragmentContract.View rootView) {
    return new PrizeSendFragmentPresenter(model, rootView);
  }
}
