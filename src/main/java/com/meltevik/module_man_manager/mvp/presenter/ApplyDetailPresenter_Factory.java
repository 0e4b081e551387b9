/*
 * Builds ApplyDetailPresenter objects for a Dagger graph from six stored providers. get() hands
 * those providers to the static provideInstance. provideInstance reads the model and view for the
 * constructor, then reads the error handler, application, image loader and app manager and passes
 * each to a static setter of ApplyDetailPresenter_MembersInjector. create only wraps providers.
 * newApplyDetailPresenter builds a presenter with no field injection at all.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.ApplyDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ApplyDetailPresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class ApplyDetailPresenter_Factory implements Factory<ApplyDetailPresenter> {
  /**
   * None of the six providers is read until get() runs, so a null provider gets through the
   * constructor and only fails with a NullPointerException there.
   */
  private final Provider<ApplyDetailContract.Model> modelProvider;

  private final Provider<ApplyDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ApplyDetailPresenter_Factory(Provider<ApplyDetailContract.Model> modelProvider, Provider<ApplyDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Each call builds a new presenter: two calls give two distinct objects and twelve provider
   * reads. Whether the dependencies inside them are shared depends on how each provider is bound.
   */
  @Override
  public ApplyDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The constructor runs first and the four field assignments follow. The injected fields are
   * therefore unset while the ApplyDetailPresenter constructor runs, so that constructor must not
   * use them.
   */
  public static ApplyDetailPresenter provideInstance(Provider<ApplyDetailContract.Model> modelProvider, Provider<ApplyDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    ApplyDetailPresenter instance = new ApplyDetailPresenter(modelProvider.get(), rootViewProvider.get());
    ApplyDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ApplyDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ApplyDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ApplyDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; no presenter exists until get() is called on the result.
   */
  public static ApplyDetailPresenter_Factory create(Provider<ApplyDetailContract.Model> modelProvider, Provider<ApplyDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ApplyDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection. The caller must set the error handler, application, image loader and
   * app manager before the presenter uses them, for example through the static setters of
   * ApplyDetailPresenter_MembersInjector.
   */
  public static ApplyDetailPresenter newApplyDetailPresenter(ApplyDetailContract.Model model, ApplyDetailContract.View rootView) {
    return new ApplyDetailPresenter(model, rootView);
  }
}
