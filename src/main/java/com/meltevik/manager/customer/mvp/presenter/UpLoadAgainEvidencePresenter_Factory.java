/*
 * Creates UpLoadAgainEvidencePresenter instances with six dependencies. The model and view are
 * passed to the constructor. The error handler, application, image loader and app manager are then
 * assigned as fields by the static setters of UpLoadAgainEvidencePresenter_MembersInjector. The
 * factory only stores providers, and each get() resolves them anew, so every call returns a
 * separate presenter. The constructor and create take the providers by position, and this order
 * differs from the one used by the two-field presenters in this package.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;

import com.meltevik.manager.customer.mvp.contract.UpLoadAgainEvidenceContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpLoadAgainEvidencePresenter_Factory implements Factory<UpLoadAgainEvidencePresenter> {
  /**
   * Stored only; no provider is read until a presenter is requested.
   */
  private final Provider<UpLoadAgainEvidenceContract.Model> modelProvider;

  private final Provider<UpLoadAgainEvidenceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Supplies the extra dependency this presenter needs beyond the error handler, application and
   * app manager.
   */
  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UpLoadAgainEvidencePresenter_Factory(
      Provider<UpLoadAgainEvidenceContract.Model> modelProvider,
      Provider<UpLoadAgainEvidenceContract.View> rootViewProvider,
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
  public UpLoadAgainEvidencePresenter get() {
    // Passes the stored providers in the order that provideInstance expects.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static UpLoadAgainEvidencePresenter provideInstance(
      Provider<UpLoadAgainEvidenceContract.Model> modelProvider,
      Provider<UpLoadAgainEvidenceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The instance must exist before any field setter can write to it, so construction comes
    // first.
    UpLoadAgainEvidencePresenter instance =
        new UpLoadAgainEvidencePresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection follows the order error handler, application, image loader, app manager.
    // Each value is stored without a null check.
    UpLoadAgainEvidencePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    UpLoadAgainEvidencePresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    UpLoadAgainEvidencePresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    UpLoadAgainEvidencePresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    // The returned presenter has both its constructor arguments and all four fields in place.
    return instance;
  }

  public static UpLoadAgainEvidencePresenter_Factory create(
      Provider<UpLoadAgainEvidenceContract.Model> modelProvider,
      Provider<UpLoadAgainEvidenceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Builds the factory without touching the providers.
    return new UpLoadAgainEvidencePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructor-only creation. The four injected fields stay unset here and need a separate call,
   * such as injectMembers on the MembersInjector.
   */
  public static UpLoadAgainEvidencePresenter newUpLoadAgainEvidencePresenter(
      UpLoadAgainEvidenceContract.Model model, UpLoadAgainEvidenceContract.View rootView) {
    return new UpLoadAgainEvidencePresenter(model, rootView);
  }
}
