/*
 * Builds a new BusinessBrokerPresenter on each get() call, using six providers kept from
 * construction. The model and view are passed to the presenter's constructor. The error handler,
 * Application, image loader and app manager are then assigned through the static setters of
 * BusinessBrokerPresenter_MembersInjector. Because of this order, those four fields are still
 * unset while the constructor body runs. newBusinessBrokerPresenter runs only the constructor and
 * leaves the four fields unset.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.BusinessBrokerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BusinessBrokerPresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class BusinessBrokerPresenter_Factory implements Factory<BusinessBrokerPresenter> {
  /**
   * Providers are stored instead of their values, so each get() queries every one of them again.
   */
  private final Provider<BusinessBrokerContract.Model> modelProvider;

  private final Provider<BusinessBrokerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BusinessBrokerPresenter_Factory(Provider<BusinessBrokerContract.Model> modelProvider, Provider<BusinessBrokerContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public BusinessBrokerPresenter get() {
    // No presenter is cached, so each call returns a distinct object. The dependencies inside it
    // may be shared, depending on how each provider is bound.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Static, so a caller can build the presenter from its own providers without a factory. The
   * providers are called in this order: model, view, error handler, application, image loader, app
   * manager. An exception from any of them propagates, and nothing is returned.
   */
  public static BusinessBrokerPresenter provideInstance(Provider<BusinessBrokerContract.Model> modelProvider, Provider<BusinessBrokerContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Only the model and view reach the constructor. The remaining four values are written once it
    // has returned.
    BusinessBrokerPresenter instance = new BusinessBrokerPresenter(modelProvider.get(), rootViewProvider.get());
    BusinessBrokerPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BusinessBrokerPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BusinessBrokerPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BusinessBrokerPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static BusinessBrokerPresenter_Factory create(Provider<BusinessBrokerContract.Model> modelProvider, Provider<BusinessBrokerContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new BusinessBrokerPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The four injected fields are not touched here. The caller must set the error handler,
   * application, image loader and app manager before the presenter relies on them.
   */
  public static BusinessBrokerPresenter newBusinessBrokerPresenter(BusinessBrokerContract.Model model, BusinessBrokerContract.View rootView) {
    return new BusinessBrokerPresenter(model, rootView);
  }
}
