/*
 * Creates ApplyPresenter instances from six providers. get() passes the stored providers to the
 * static provideInstance. provideInstance calls the two-argument constructor with the model and
 * view, then sets four more fields through the static setters of ApplyPresenter_MembersInjector.
 * create builds the factory without reading any provider. newApplyPresenter calls the constructor
 * alone and leaves field setup to the caller.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.ApplyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ApplyPresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class ApplyPresenter_Factory implements Factory<ApplyPresenter> {
  /**
   * The model and view providers feed the constructor; the remaining four feed field assignments
   * after it.
   */
  private final Provider<ApplyContract.Model> modelProvider;

  private final Provider<ApplyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ApplyPresenter_Factory(Provider<ApplyContract.Model> modelProvider, Provider<ApplyContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Returns a fresh ApplyPresenter on every call; the factory itself keeps no instance between
   * calls.
   */
  @Override
  public ApplyPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The order is fixed: the constructor first, then the error handler, application, image loader
   * and app manager. Code in the ApplyPresenter constructor therefore sees those four fields
   * unset. A failing provider stops the build partway and returns nothing.
   */
  public static ApplyPresenter provideInstance(Provider<ApplyContract.Model> modelProvider, Provider<ApplyContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    ApplyPresenter instance = new ApplyPresenter(modelProvider.get(), rootViewProvider.get());
    ApplyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ApplyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ApplyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ApplyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Keeps references only. A null provider is not rejected here and surfaces on the first get().
   */
  public static ApplyPresenter_Factory create(Provider<ApplyContract.Model> modelProvider, Provider<ApplyContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ApplyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields this class never sets; they must be supplied
   * separately before they are used.
   */
  public static ApplyPresenter newApplyPresenter(ApplyContract.Model model, ApplyContract.View rootView) {
    return new ApplyPresenter(model, rootView);
  }
}
