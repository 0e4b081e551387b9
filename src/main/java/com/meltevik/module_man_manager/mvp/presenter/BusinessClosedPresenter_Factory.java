/*
 * Builds a new BusinessClosedPresenter every time get() is called, using six providers stored at
 * construction. The model and view go into the presenter's constructor. The error handler,
 * Application, image loader and app manager are then set through the static setters of
 * BusinessClosedPresenter_MembersInjector. Because of this order, the constructor runs before
 * those four fields hold anything. newBusinessClosedPresenter calls only the constructor and
 * leaves the four fields for the caller to fill.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.BusinessClosedContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BusinessClosedPresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class BusinessClosedPresenter_Factory implements Factory<BusinessClosedPresenter> {
  /**
   * Providers are stored instead of their values, so each get() asks every provider again.
   */
  private final Provider<BusinessClosedContract.Model> modelProvider;

  private final Provider<BusinessClosedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BusinessClosedPresenter_Factory(Provider<BusinessClosedContract.Model> modelProvider, Provider<BusinessClosedContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public BusinessClosedPresenter get() {
    // Nothing is cached: every call yields a separate presenter. Its dependencies may still be
    // shared, depending on how each provider is bound.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Static, so other code can build the presenter from its own providers without a factory
   * instance. The providers are called in argument order: model, view, error handler, application,
   * image loader, app manager. If one throws, the exception propagates and no presenter is
   * returned.
   */
  public static BusinessClosedPresenter provideInstance(Provider<BusinessClosedContract.Model> modelProvider, Provider<BusinessClosedContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor receives only the model and view. The other four values are assigned after
    // it returns.
    BusinessClosedPresenter instance = new BusinessClosedPresenter(modelProvider.get(), rootViewProvider.get());
    BusinessClosedPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BusinessClosedPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BusinessClosedPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BusinessClosedPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static BusinessClosedPresenter_Factory create(Provider<BusinessClosedContract.Model> modelProvider, Provider<BusinessClosedContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new BusinessClosedPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * None of the four injected fields is set here. The error handler, application, image loader and
   * app manager must be assigned before the presenter uses them.
   */
  public static BusinessClosedPresenter newBusinessClosedPresenter(BusinessClosedContract.Model model, BusinessClosedContract.View rootView) {
    return new BusinessClosedPresenter(model, rootView);
  }
}
