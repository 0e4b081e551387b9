/*
 * Builds ReBackMoneyDetailPresenter objects for injection from six providers. get routes through
 * provideInstance, which calls the presenter constructor with the model and view. It then sets the
 * error handler, application, image loader and app manager through static setters on
 * ReBackMoneyDetailPresenter_MembersInjector. The constructor thus runs with those four fields
 * still null. newReBackMoneyDetailPresenter performs the construction step alone.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltevik.manager.customer.mvp.contract.ReBackMoneyDetailContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get call returns a new ReBackMoneyDetailPresenter built from the model and view, with its injected fields
 * filled afterwards.
 */
public final class ReBackMoneyDetailPresenter_Factory implements Factory<ReBackMoneyDetailPresenter> {
  /**
   * Supplies the constructor's first argument and is asked for a value once per get.
   */
  private final Provider<ReBackMoneyDetailContract.Model> modelProvider;

  private final Provider<ReBackMoneyDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ReBackMoneyDetailPresenter_Factory(
      Provider<ReBackMoneyDetailContract.Model> modelProvider,
      Provider<ReBackMoneyDetailContract.View> rootViewProvider,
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
   * No instance is cached here; each call runs both steps again and returns a new presenter.
   */
  @Override
  public ReBackMoneyDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs with the model and view first, then sets the fields.
   */
  public static ReBackMoneyDetailPresenter provideInstance(
      Provider<ReBackMoneyDetailContract.Model> modelProvider,
      Provider<ReBackMoneyDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model value is obtained before the view value, since Java evaluates arguments left to
    // right. The four field setters then fetch and assign their values one by one, ending with the
    // app manager.
    ReBackMoneyDetailPresenter instance = new ReBackMoneyDetailPresenter(modelProvider.get(), rootViewProvider.get());
    ReBackMoneyDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ReBackMoneyDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ReBackMoneyDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ReBackMoneyDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them, with the app manager last as in the constructor.
   */
  public static ReBackMoneyDetailPresenter_Factory create(
      Provider<ReBackMoneyDetailContract.Model> modelProvider,
      Provider<ReBackMoneyDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ReBackMoneyDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter with only the model and view set. Callers using it must fill the four
   * injected fields themselves, for example through ReBackMoneyDetailPresenter_MembersInjector.
   */
  public static ReBackMoneyDetailPresenter newReBackMoneyDetailPresenter(ReBackMoneyDetailContract.Model model, ReBackMoneyDetailContract.View rootView) {
    return new ReBackMoneyDetailPresenter(model, rootView);
  }
}
