/*
 * Builds BackMoneyDetailPresenter objects for Dagger. The instance method get passes its six
 * stored providers to the static provideInstance. That method constructs the presenter from the
 * model and view, then writes the other four values through the static setters of
 * BackMoneyDetailPresenter_MembersInjector. Because those writes come after the constructor
 * returns, the presenter's constructor never sees them set on this path.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltevik.manager.customer.mvp.contract.BackMoneyDetailContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get call returns a new BackMoneyDetailPresenter built from the model and view, with its injected fields
 * filled afterwards.
 */
public final class BackMoneyDetailPresenter_Factory implements Factory<BackMoneyDetailPresenter> {
  /**
   * The providers are only stored here, and none is asked for a value until get runs.
   */
  private final Provider<BackMoneyDetailContract.Model> modelProvider;

  private final Provider<BackMoneyDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BackMoneyDetailPresenter_Factory(
      Provider<BackMoneyDetailContract.Model> modelProvider,
      Provider<BackMoneyDetailContract.View> rootViewProvider,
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
  public BackMoneyDetailPresenter get() {
    // Each call reaches the new expression in provideInstance, so every get returns a distinct
    // presenter. Whether its dependencies are shared depends on what the providers return.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs with the model and view first, then sets the fields.
   */
  public static BackMoneyDetailPresenter provideInstance(
      Provider<BackMoneyDetailContract.Model> modelProvider,
      Provider<BackMoneyDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model and view are fetched first because the constructor needs them. Each of the
    // remaining providers is then called once.
    BackMoneyDetailPresenter instance = new BackMoneyDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set in the order error handler, application, image loader, app manager. If a
    // provider throws, the half-filled presenter is dropped rather than returned.
    BackMoneyDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BackMoneyDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BackMoneyDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BackMoneyDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static BackMoneyDetailPresenter_Factory create(
      Provider<BackMoneyDetailContract.Model> modelProvider,
      Provider<BackMoneyDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Wraps the providers without calling any of them, so nothing is resolved before get. The
    // argument order must match the constructor's.
    return new BackMoneyDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static BackMoneyDetailPresenter newBackMoneyDetailPresenter(BackMoneyDetailContract.Model model, BackMoneyDetailContract.View rootView) {
    // Runs the constructor alone, so this method sets none of the four injected fields and the
    // caller must fill them.
    return new BackMoneyDetailPresenter(model, rootView);
  }
}
